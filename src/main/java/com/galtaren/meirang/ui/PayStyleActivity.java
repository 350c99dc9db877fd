/*
 * Offers a choice of two payment methods for the card in cardBean. A tap on either asks
 * httpCent.cardSign for the card's id, and the string that later arrives in dataBack is handed to
 * PayUtils for the matching payment. The WeChat button passes 2 and the Alipay button passes 1 as
 * the last argument, matching the type cases in dataBack. Cancel closes the screen, and the card
 * description view opens VipDescriptActivity with the vipDes extra.
 */
package com.galtaren.meirang.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.card.CardBean;
import com.galtaren.meirang.ui.store.VipDescriptActivity;
import com.galtaren.meirang.utils.PayUtils;

public class PayStyleActivity extends BaseActivity {

    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_alipy_pay)
    TextView tvAlipyPay;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    CardBean cardBean;

    @Override
    public void initData() {
        // cardBean is read under an empty key, and both pay buttons call cardBean.getId(), so the
        // launching intent must carry the card under that key.
        cardBean = getIntent().getParcelableExtra("");
    }

    @Override
    public void initView() {


    }

    @OnClick({R.id.tv_wx_pay, R.id.tv_alipy_pay, R.id.tv_cancle,R.id.tv_card_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_pay:
                // The second argument is 1 for WeChat and 0 for Alipay; the fourth picks the
                // dataBack case, 2 here.
                httpCent.cardSign(cardBean.getId(),1,this,2);
                break;
            case R.id.tv_alipy_pay:
                httpCent.cardSign(cardBean.getId(),0,this,1);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_card_des:
                Bundle bundle = new Bundle();
                // Copies the vipDes extra into a new bundle under an empty key, which is the key
                // VipDescriptActivity is handed.
                bundle.putString("",getIntent().getStringExtra("vipDes"));
                openActivity(VipDescriptActivity.class,bundle);
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_style;
    }

    @Override
    public void dataBack(Object data, int type) {
        // The base class handling runs first, and only then is the result dispatched by type.
        super.dataBack(data, type);
        switch (type) {
            case 1:
                // data is cast to String. On Alipay success the callback closes this screen; fail
                // does nothing, so the user stays here and can choose again.
                PayUtils.aliPay(this, (String) data, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
            case 2:
                // No callback is passed for WeChat, so this screen stays open after the call.
                PayUtils.wChatPay(this, (String) data);
                break;
        }
    }
}
