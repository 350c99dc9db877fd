/*
 * Lets the user pick or type a top-up amount, switch between two payment methods and submit.
 * initView binds the grid to the recharges list, which starts empty; initData asks for the amount
 * options with request code 1, and dataBack replaces the list when they arrive. Confirm sends the
 * amount and method as request code 2, and the returned signed order is handed to PayUtils.
 * payType holds the label shown on screen, and type holds the numeric code sent with the order.
 */
package com.galtaren.meirang.ui.account;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.Recharge;
import com.galtaren.meirang.ui.adapter.RechargeAdapter;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.image_pay)
    ImageView image_pay;
    @BindView(R.id.pay_name)
    TextView payName;
    private List<Recharge> recharges = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    /**
     * Always one of the two labels toggled in onViewClicked; it starts at the first one, which
     * maps to type 0.
     */
    private String payType = "支付宝";
    int type = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("充值");
        rechargeAdapter = new RechargeAdapter(recharges, this);
        gridView.setAdapter(rechargeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps exactly one option
                // chosen; the chosen amount is also copied into the editable field, which is what
                // confirm submits.
                for (int i = 0; i < recharges.size(); i++) {
                    recharges.get(i).setIsChoose(0);
                }
                recharges.get(position).setIsChoose(1);
                money.setText(recharges.get(position).getAmount());
                rechargeAdapter.notifyDataSetChanged();
            }
        });
        // Called here so the icon and label match the default payType before any toggle.
        choosePay();
    }

    @Override
    public void initData() {
        httpCent.recharge(this, 1);
    }

    @Override
    public void dataBack(Object result, int requestCode) {
        switch (requestCode) {
            case 1:
                recharges.clear();
                recharges.addAll(MyGsonUtils.getBeanListData((String) result, new TypeToken<List<Recharge>>() {
                }));
                // Each freshly parsed option starts unselected, so a reload shows no chosen
                // option.
                for (int i = 0; i < recharges.size(); i++) {
                    recharges.get(i).setIsChoose(0);
                }
                rechargeAdapter.notifyDataSetChanged();
                break;
            case 2:
                String json = (String) result;
                Log.e("x_log", "dataBack:" + json);
                // Routing uses type, the method the order was signed for, so toggling the method
                // while request 2 is in flight does not send the order to the other SDK.
                if (type == 1) {
                    PayUtils.wChatPay(this, json);
                } else {
                    PayUtils.aliPay(this, json, new PayUtils.AliPayCallBack() {
                        @Override
                        public void call() {
                            // Only a successful payment closes the screen; on fail the screen
                            // stays open.
                            finish();
                        }

                        @Override
                        public void fail() {

                        }
                    });
                }
                break;
        }
        super.dataBack(result, requestCode);
    }

    @OnClick({R.id.confirm, R.id.pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                if (isNull(getStr(money))) {
                    mToast("请输入充值金额");
                    return;
                }
                // The label is mapped to the numeric code sent to rechargeSign: the default label
                // gives 0 and the other label gives 1, so after one tap on pay_type the code is 1.
                if (payType.equals("支付宝")) {
                    type = 0;
                } else {
                    type = 1;
                }
                httpCent.rechargeSign(getStr(money), type, this, 2);
                break;
            case R.id.pay_type:
                if (payType.equals("支付宝")) {
                    payType = "微信";
                } else {
                    payType = "支付宝";
                }
                choosePay();
                break;
        }
    }

    public void choosePay() {
        if (payType.equals("支付宝")) {
            image_pay.setImageResource(R.mipmap.zfb);
        } else {
            image_pay.setImageResource(R.mipmap.wxp);
        }
        payName.setText(payType);
    }
}
