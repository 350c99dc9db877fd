/*
 * Runs a two-step top-up flow keyed by request code: request 1 loads the preset amounts, and
 * request 2, sent on confirm, returns an order string that is passed to the WeChat or Alipay
 * helper. Selection lives on each Recharge item's isChoose flag, while the chosen payment method
 * lives in the payType string, which drives the icon and label and decides the type code sent to
 * the server.
 */
package com.galtaren.meirang.ui.adapter.ui.account;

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

/**
 * Lists preset amounts from the server, lets the user pick Alipay or WeChat, then requests an
 * order from rechargeSign and hands the reply to PayUtils.
 */
public class RechargeActivity extends BaseActivity {
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.gridView)
    GridView gridView;
    private RechargeAdapter rechargeAdapter;
    private List<Recharge> recharges = new ArrayList<>();
    @BindView(R.id.image_pay)
    ImageView image_pay;
    @BindView(R.id.pay_name)
    TextView payName;
    /**
     * Starts as Alipay; the same Chinese literals are compared in onViewClicked, dataBack and
     * choosePay, so they must match exactly.
     */
    private String payType = "支付宝";
    int type = 0;//0阿里  1微信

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
                // Clears every item before marking the tapped one, so at most one amount is
                // chosen, then copies its amount into the editable field.
                for (int i = 0; i < recharges.size(); i++) {
                    recharges.get(i).setIsChoose(0);
                }
                recharges.get(position).setIsChoose(1);
                money.setText(recharges.get(position).getAmount());
                rechargeAdapter.notifyDataSetChanged();
            }
        });
        choosePay();
    }

    @Override
    public void initData() {
        // Request code 1 asks for the preset list; dataBack handles its reply.
        httpCent.recharge(this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        if (requestCode == 1) {
            // The list is replaced rather than appended to, and each item is reset to unchosen.
            recharges.clear();
            recharges.addAll(MyGsonUtils.getBeanListData((String) data, new TypeToken<List<Recharge>>() {
            }));
            for (int i = 0; i < recharges.size(); i++) {
                recharges.get(i).setIsChoose(0);
            }
            rechargeAdapter.notifyDataSetChanged();
        } else if (requestCode == 2) {
            String info = (String) data;
            Log.e("x_log", "dataBack:" + info);
            // The reply is used as-is: WeChat receives it directly, while Alipay also gets a
            // callback that closes this screen on success and does nothing on failure.
            if (payType.equals("微信")) {
                PayUtils.wChatPay(this, info);
            } else {
                PayUtils.aliPay(this, info, new PayUtils.AliPayCallBack() {
                    @Override
                    public void call() {
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });
            }

        }
        // super receives every requestCode after the local handling.
        super.dataBack(data, requestCode);
    }

    @OnClick({R.id.confirm, R.id.pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_type:
                if (payType.equals("支付宝")) {
                    payType = "微信";
                } else {
                    payType = "支付宝";
                }
                choosePay();

                break;
            case R.id.confirm:
                // When isNull reports the typed amount as empty, a toast is shown and no request
                // is made.
                if (isNull(getStr(money))) {
                    mToast("请输入充值金额");
                    return;
                }
                if(payType.equals("支付宝")){
                    type =0;
                }else {
                    type =1;
                }
                // Sends the typed text rather than the grid item, so an edit made after picking a
                // preset wins; the reply arrives as request code 2.
                httpCent.rechargeSign(getStr(money), type, this, 2);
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
