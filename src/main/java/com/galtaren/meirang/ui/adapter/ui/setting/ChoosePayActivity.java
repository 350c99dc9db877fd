/*
 * Lets the user pick one of two payment types, marks the pick with two check icons, and submits
 * the entered account to the matching bind request. The starting type comes from the "data" extra,
 * and an optional prefill comes from the "amount" extra. On response id 1 it posts an
 * EventBusUtils event with code 10003, so subscribers can react to the new binding, then closes.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.utils.EventBusUtils;

import org.greenrobot.eventbus.EventBus;

public class ChoosePayActivity extends BaseActivity {

    @BindView(R.id.tv_account)
    EditText tvAccount;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    /**
     * Only two cases matter: equal to "支付宝" or not. Any other value, including "微信", selects the
     * second icon and the WX bind call.
     */
    private String payType;
    private String amount;


    @Override
    protected int getLayout() {
        return R.layout.activity_choose_pay;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("绑定账号");
        payType = getIntent().getStringExtra("data");
        amount = getIntent().getStringExtra("amount");
        // When non-empty, the "amount" extra becomes the account field's starting text.
        if (!TextUtils.isEmpty(amount)) {
            tvAccount.setText(amount);
        }
            // Runs on every open so the icons match the incoming type; choosePay calls equals on
            // payType, so the starting intent must carry the "data" extra.
            choosePay();
    }


    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object object, int id) {
        if (id == 1) {
            Log.e("dataBack",(String) object);
            mToast("绑定成功");
            // The payload is empty and only code 10003 identifies the event to subscribers.
            EventBus.getDefault().post(new EventBusUtils<>("",10003));
            finish();
        }
        super.dataBack(object, id);
    }

    public void choosePay() {
        // For example "支付宝" marks image1 green and image2 grey; any other string swaps them.
        if (payType.equals("支付宝")) {
            image1.setImageResource(R.mipmap.gougreen);
            image2.setImageResource(R.mipmap.gouhui);
        } else {
            image1.setImageResource(R.mipmap.gouhui);
            image2.setImageResource(R.mipmap.gougreen);
        }
    }

    @OnClick({R.id.type1, R.id.type2, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type1:
                payType = "支付宝";
                choosePay();
                break;
            case R.id.type2:
                payType = "微信";
                choosePay();
                break;

            case R.id.tv_confirm:
                // An account that the inherited isNull check rejects stops here with a toast and
                // sends no request.
                if (isNull(getStr(tvAccount))) {
                    mToast("请输入账号");
                    return;
                }

                // Both bind requests use id 1, so dataBack handles either success the same way.
                if (payType.equals("支付宝")) {
                    httpCent.getBindZFB(getStr(tvAccount), this, 1);
                } else {
                    httpCent.getBindWX(getStr(tvAccount), this, 1);
                }
                break;

        }
    }
}
