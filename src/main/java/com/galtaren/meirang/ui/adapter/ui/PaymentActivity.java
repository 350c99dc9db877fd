/*
 * Shows the outcome of an order payment. initView reads the state, the payment type and the
 * CommitResult order from the intent and sets the title. initData fills the status image, texts,
 * order number, payment-method label and amount. It also switches the bottom controls: one
 * shopping button after success, a button row after failure. The buttons either close the screen
 * or clear the activity stack and return to MainActivity.
 */
package com.galtaren.meirang.ui.adapter.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.CommitResult;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.utils.AllActivitiesHolder;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.iv_payment_status)
    ImageView imgPaymentStatus;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.iv_payment_des)
    TextView tvPaymentDes;
    @BindView(R.id.iv_payment_no)
    TextView tvPaymentNo;
    @BindView(R.id.iv_payment_style)
    TextView tvPaymentStyle;
    @BindView(R.id.iv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.iv_payment_money)
    TextView tvPaymentMoney;
    @BindView(R.id.iv_payment_number)
    TextView tvPaymentNumber;
    @BindView(R.id.activity_payment)
    RelativeLayout activityPayment;
    @BindView(R.id.tv_shopping)
    TextView tvShopping;
    @BindView(R.id.lv_btn)
    LinearLayout lvBtn;

    /**
     * Expected to be "success" or "fail". Any other value leaves every view unchanged in initData.
     */
    private String payState;
    private String payType;
    private CommitResult order;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment;
    }

    @Override
    public void initView() {
        payState = getIntent().getStringExtra("data");
        payType = getIntent().getStringExtra("payType");
        order = getIntent().getParcelableExtra("");
        setTitle("支付结果");
    }

    @Override
    public void initData() {
        // initData reads fields that initView sets, so it relies on initView running first. A null
        // payState makes this string switch throw NullPointerException.
        switch (payState) {
            case "success":
                tvPaymentStatus.setText("支付成功");
                imgPaymentStatus.setImageResource(R.mipmap.ic_pay_success);
                tvPaymentDes.setText("支付成功后，我们将尽快为您安排发货");
                tvPaymentNo.setText(order.getOrderNo());
                // Only "alipay" and "wx" set a label here, so any other type leaves the style text
                // as laid out. The fail branch handles this differently.
                switch (payType) {
                    case "alipay":
                        tvPaymentStyle.setText("支付宝");
                        break;
                    case "wx":
                        tvPaymentStyle.setText("微信");
                        break;
                }
                tvPaymentName.setText("");
                // Concatenates the currency sign with the price. For example, a favorable price of
                // 12.5 shows as "¥12.5".
                tvPaymentMoney.setText("¥" + order.getFavorablePrice());
                tvShopping.setVisibility(View.VISIBLE);
                lvBtn.setVisibility(View.GONE);
                break;
            case "fail":
                tvPaymentStatus.setText("支付失败,请重新支付");
                imgPaymentStatus.setImageResource(R.mipmap.ic_pay_fail);
                tvPaymentDes.setText("支付后,我们将为您尽快安排发货");
                tvPaymentNo.setText(order.getOrderNo());
                // Any payType other than "alipay" shows the WeChat label in this branch, including
                // an unknown one. A null payType throws here.
                tvPaymentStyle.setText(payType.equals("alipay") ? "支付宝" : "微信");
                tvPaymentName.setText("");
                tvPaymentMoney.setText("¥" + order.getFavorablePrice());
                tvShopping.setVisibility(View.GONE);
                lvBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.tv_shopping, R.id.tv_reset_pay,R.id.tv_back_home})
    public void onClick(View view) {
        switch (view.getId()) {
            // Shopping and reset-pay both just close this screen and return to whatever is beneath
            // it.
            case R.id.tv_shopping:
                finish();
                break;
            case R.id.tv_reset_pay:
                finish();
                break;
            case R.id.tv_back_home:
                // Removes this activity from the holder before finishing all the others, then
                // starts MainActivity and closes itself explicitly.
                AllActivitiesHolder.removeAct(this);
                AllActivitiesHolder.finishAllAct();
                openActivity(MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so the default key handling in
        // onKeyDown is skipped.
        return false;
    }
}
