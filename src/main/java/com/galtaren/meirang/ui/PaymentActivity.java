/*
 * Shows the result of an order payment from three intent extras: a state string under "data", a
 * payment type under "payType", and the CommitResult order under an empty key. initView reads the
 * extras and sets the title, and initData uses those fields, so initView must run first. initData
 * fills the status icon, text, order number, method and price. Success shows the shopping button
 * and hides the button row, and failure does the reverse. Clicks either close this screen or clear
 * the tracked activities and reopen MainActivity.
 */
package com.galtaren.meirang.ui;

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
    @BindView(R.id.iv_payment_number)
    TextView tvPaymentNumber;
    @BindView(R.id.iv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.iv_payment_money)
    TextView tvPaymentMoney;
    @BindView(R.id.activity_payment)
    RelativeLayout activityPayment;
    @BindView(R.id.tv_shopping)
    TextView tvShopping;
    @BindView(R.id.lv_btn)
    LinearLayout lvBtn;


    private String payState;
    private CommitResult order;
    private String payType;

    @Override
    public void initView() {
        payState = getIntent().getStringExtra("data");
        payType = getIntent().getStringExtra("payType");
        order = getIntent().getParcelableExtra("");
        setTitle("支付结果");
    }

    @Override
    public void initData() {
        // Only "success" and "fail" change the views. Any other non-null state leaves every view
        // as the layout defines it.
        switch (payState) {
            case "success":
                tvPaymentStatus.setText("支付成功");
                imgPaymentStatus.setImageResource(R.mipmap.ic_pay_success);
                tvPaymentDes.setText("支付成功后，我们将尽快为您安排发货");
                tvPaymentNo.setText(order.getOrderNo());
                // In the success branch, a payType other than "wx" or "alipay" leaves the method
                // text unset, while the fail branch shows 微信 for anything but "alipay".
                switch (payType) {
                    case "wx":
                        tvPaymentStyle.setText("微信");
                        break;
                    case "alipay":
                        tvPaymentStyle.setText("支付宝");
                        break;
                }
                tvPaymentName.setText("");
                // The price is the getFavorablePrice value prefixed with ¥, so a value of 12.5 is
                // shown as ¥12.5.
                tvPaymentMoney.setText("¥" + order.getFavorablePrice());
                tvShopping.setVisibility(View.VISIBLE);
                lvBtn.setVisibility(View.GONE);
                break;
            case "fail":
                tvPaymentStatus.setText("支付失败,请重新支付");
                imgPaymentStatus.setImageResource(R.mipmap.ic_pay_fail);
                tvPaymentDes.setText("支付后,我们将为您尽快安排发货");
                tvPaymentNo.setText(order.getOrderNo());
                // payType is dereferenced directly here, so a failed payment needs the payType
                // extra to be present.
                tvPaymentStyle.setText(payType.equals("alipay") ? "支付宝" : "微信");
                tvPaymentName.setText("");
                tvPaymentMoney.setText("¥" + order.getFavorablePrice());
                tvShopping.setVisibility(View.GONE);
                lvBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so the Activity's own key handling in
        // onKeyDown never runs for this screen.
        return false;
    }

    @OnClick({R.id.tv_reset_pay, R.id.tv_back_home, R.id.tv_shopping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_pay:
                // Retry only closes this screen, returning to the activity beneath it so the user
                // can pay again.
                finish();
                break;
            case R.id.tv_back_home:
                // Removes this activity from AllActivitiesHolder before finishAllAct, then starts
                // MainActivity and ends itself with its own finish call.
                AllActivitiesHolder.removeAct(this);
                AllActivitiesHolder.finishAllAct();
                openActivity(MainActivity.class);
                finish();
                break;
            case R.id.tv_shopping:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_payment;
    }
}
