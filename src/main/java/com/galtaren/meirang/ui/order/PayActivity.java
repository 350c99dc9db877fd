/*
 * Cashier screen for a committed order. initData reads the commit result from the intent and shows
 * its price, and the pay button requests a WeChat or Alipay signature depending on the checked
 * radio button. The signed string comes back through dataBack, keyed by the request code sent with
 * it, and is handed to PayUtils. Alipay reports the outcome through a callback and WeChat through
 * a BaseResp event on the event bus. Either way PaymentActivity opens with the order, the channel
 * and the outcome, and this screen closes only on success.
 */
package com.galtaren.meirang.ui.order;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.CommitResult;
import com.galtaren.meirang.event.CartRefreshEventBus;
import com.galtaren.meirang.ui.PaymentActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_action_money)
    TextView tvActionMoney;
    @BindView(R.id.cb_wx)
    RadioButton cbWx;
    @BindView(R.id.cb_alipay)
    RadioButton cbAlipay;
    @BindView(R.id.btn_sure_pay)
    TextView btnSurePay;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    CommitResult result;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("收银中心");
        // Registered here so that the WeChat payment result posted on the event bus reaches
        // event().
        EventBus.getDefault().register(this);


    }

    @Override
    public void initData() {
        result = getIntent().getParcelableExtra("");
        String s = MyUtils.getMoney(this, result.getPrice());
        SpannableString sp = new SpannableString(s);
        // Every character from index 1 onward is drawn at twice the size, so only the first
        // character keeps normal size. For a five-character string, indices 1 to 4 are enlarged.
        sp.setSpan(new RelativeSizeSpan(2f), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActionMoney.setText(sp);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void doBack() {
        super.doBack();
        EventBus.getDefault().post(new CartRefreshEventBus());

    }

    @OnClick(R.id.btn_sure_pay)
    public void onViewClicked() {
        // If neither option is checked, the id matches no case and the click does nothing.
        switch (rgPay.getCheckedRadioButtonId()) {
            case R.id.cb_wx:
                // The last argument is the request code that dataBack receives: 1 for WeChat and 2
                // for Alipay. The cases there must stay in step with these.
                httpCent.wxSign(result.getId() + "", this, 1);
                break;
            case R.id.cb_alipay:
                httpCent.alipaySign(result.getId() + "", this, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int resultCode) {
        super.dataBack(data, resultCode);
        switch (resultCode) {
            case 1:
                //调用支付
                PayUtils.wChatPay(PayActivity.this, (String) data);
                break;
            case 2:
                PayUtils.aliPay(this, ((String) data), new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("", result);
                        bundle.putString("payType", "alipay");
                        bundle.putString("data", "success");
                        openActivity(PaymentActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void fail() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("", result);
                        bundle.putString("payType", "alipay");
                        bundle.putString("data", "fail");
                        openActivity(PaymentActivity.class, bundle);
                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseResp resp) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("", result);
        bundle.putString("payType", "wx");
        bundle.putString("data", resp.errCode == 0 ? "success" : "fail");
        openActivity(PaymentActivity.class, bundle);
        // Only errCode 0 closes this page. Other codes leave it open behind the result page, so
        // payment can be tried again.
        if (resp.errCode == 0) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new CartRefreshEventBus());
        }
        // Every key keeps the system handling, so back also closes the screen, as doBack does.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
