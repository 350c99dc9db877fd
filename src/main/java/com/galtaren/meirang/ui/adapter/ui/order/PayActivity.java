/*
 * Checkout screen that pays a submitted order through WeChat or Alipay. initData reads the
 * CommitResult from the intent and shows its price. The pay button requests a signed payment
 * string for the order id, and dataBack hands that string to PayUtils. The outcome opens
 * PaymentActivity with the pay type and "success" or "fail". The WeChat outcome arrives later as a
 * BaseResp on EventBus, so the activity registers in initView and unregisters in onDestroy.
 * Leaving by back posts a CartRefreshEventBus.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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
import com.galtaren.meirang.ui.adapter.ui.PaymentActivity;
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
    /**
     * Set once in initData and read by every later step. The id goes to the signing requests, and
     * the whole object is forwarded to PaymentActivity.
     */
    CommitResult result;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;


    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("收银中心");
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        result = getIntent().getParcelableExtra("");
        // The caller must put a CommitResult in the intent, because getPrice is called on it
        // without a check.
        String price = MyUtils.getMoney(this, result.getPrice());
        SpannableString span = new SpannableString(price);
        // The first character keeps its normal size and the rest is doubled.
        span.setSpan(new RelativeSizeSpan(2f), 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvActionMoney.setText(span);

    }

    @Override
    public void doBack() {
        super.doBack();
        EventBus.getDefault().post(new CartRefreshEventBus());
    }

    @OnClick(R.id.btn_sure_pay)
    public void onViewClicked() {
        // With neither button checked, getCheckedRadioButtonId returns -1, no case matches and the
        // tap does nothing. The last argument tags the request so dataBack can tell the WeChat
        // sign (1) from the Alipay sign (2).
        switch (rgPay.getCheckedRadioButtonId()) {
            case R.id.cb_wx:
                httpCent.wxSign(result.getId() + "", this, 1);
                break;
            case R.id.cb_alipay:
                httpCent.alipaySign(result.getId() + "", this, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object result, int type) {
        super.dataBack(result, type);
        switch (type) {
            case 1:
                PayUtils.wChatPay(this, (String) result);
                break;
            case 2:
                // On Alipay success the screen finishes after opening the result page. On failure
                // it opens the result page but stays open underneath it.
                PayUtils.aliPay(this, (String) result, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("", PayActivity.this.result);
                        bundle.putString("payType", "alipay");
                        bundle.putString("data", "success");
                        openActivity(PaymentActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void fail() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("", PayActivity.this.result);
                        bundle.putString("payType", "alipay");
                        bundle.putString("data", "fail");
                        openActivity(PaymentActivity.class, bundle);
                    }
                });
                break;
        }
    }

    /**
     * Delivered on the main thread because it starts an activity. An errCode of 0 counts as
     * success and closes this screen; any other code opens the failure page and leaves this screen
     * in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseResp resp) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("", result);
        bundle.putString("payType", "wx");
        bundle.putString("data", resp.errCode == 0 ? "success" : "fail");
        openActivity(PaymentActivity.class, bundle);
        if(resp.errCode == 0)
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                EventBus.getDefault().post(new CartRefreshEventBus());
                break;
        }
        // Every key, back included, keeps its usual handling, so back also closes the screen.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregistering before super keeps the destroyed activity from receiving a late BaseResp.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
