/*
 * Screen that lets the user pay for a card with WeChat or Alipay. initData reads the CardBean from
 * the intent. A click on either pay button calls httpCent.cardSign with the card id, a
 * payment-kind flag and a tag. dataBack takes the tag and the result, then hands the result string
 * to the matching PayUtils call. Cancel closes the screen, and the card-description link opens
 * VipDescriptActivity with the intent's vipDes text.
 */
package com.galtaren.meirang.ui.adapter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.card.CardBean;
import com.galtaren.meirang.ui.adapter.ui.store.VipDescriptActivity;
import com.galtaren.meirang.utils.PayUtils;

public class PayStyleActivity extends BaseActivity {


    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_alipy_pay)
    TextView tvAlipyPay;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Set in initData and dereferenced by both pay clicks, so it must be non-null before the user
     * taps a pay button.
     */
    CardBean cardBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_style;
    }

    @Override
    public void initData() {

        cardBean = getIntent().getParcelableExtra("");

    }

    @OnClick({R.id.tv_wx_pay, R.id.tv_alipy_pay, R.id.tv_cancle,R.id.tv_card_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_pay:
                // The second argument is 1 for WeChat and 0 for Alipay. The last argument (2 here,
                // 1 for Alipay) matches the case that dataBack uses to handle the reply.
                httpCent.cardSign(cardBean.getId(), 1, this,2);
                break;
            case R.id.tv_alipy_pay:
                httpCent.cardSign(cardBean.getId(), 0, this,1);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_card_des:

                Bundle bundle  =new Bundle();
                // Forwards the vipDes text this activity was started with.
                bundle.putString("",getIntent().getStringExtra("vipDes"));
                openActivity(VipDescriptActivity.class,bundle);
                break;
        }
    }

    @Override
    public void initView() {

    }
    @Override
    public void dataBack(Object obj, int tag) {
        // Calls the base handling before the tag is dispatched here.
        super.dataBack(obj, tag);

        switch (tag) {
            case 1:
                // obj is cast to String, so a tag-1 result that is not a String throws
                // ClassCastException. Success closes this screen, and fail leaves it open so the
                // user can choose again.
                PayUtils.aliPay(this, (String) obj, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        PayStyleActivity.this.finish();
                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
            case 2:
                // Unlike the Alipay branch, this one does not close the activity itself.
                PayUtils.wChatPay(PayStyleActivity.this, (String) obj);
                break;
        }

    }
}
