/*
 * Binds a payout account of one of two kinds. initView reads the chosen kind and a prefilled
 * account from the launching intent. choosePay then marks the matching option with the green image
 * and the other with the grey one. Tapping either option switches payType and redraws the marks.
 * Confirm checks that the account is not empty and sends it to the bind call for the current
 * payType. A code-1 reply shows a success toast, posts an EventBusUtils event with code 10003 on
 * the default EventBus and closes the screen.
 */
package com.galtaren.meirang.ui.setting;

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


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_account)
    EditText tvAccount;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;

    /**
     * Holds one of the two option labels set in onViewClicked, or whatever the intent passed under
     * "data". Any value other than the first label is treated as the second option.
     */
    private String payType;
    private String amount;
    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("绑定账号");
        payType = getIntent().getStringExtra("data");
        amount = getIntent().getStringExtra("amount");
        // The "amount" extra, when present, prefills the account field.
        if(!TextUtils.isEmpty(amount)){
            tvAccount.setText(amount);
        }
        choosePay();


    }

    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object data, int code) {
        if(code ==1){
            Log.e("dataBack", (String) data);
            mToast("绑定成功");
            // Posted before finish so that listeners on the default bus learn of the new binding
            // while this screen closes.
            EventBus.getDefault().post(new EventBusUtils<String>("",10003));
            finish();
        }
        super.dataBack(data, code);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_pay;
    }

    public void choosePay(){
        if(payType.equals("支付宝")){
            image1.setImageResource(R.mipmap.gougreen);
            image2.setImageResource(R.mipmap.gouhui);
        }else{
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
                if(isNull(getStr(tvAccount))){
                    mToast("请输入账号");
                    return;
                }

                // Same two-way choice as choosePay: the first label binds through getBindZFB, and
                // anything else goes through getBindWX.
                if(payType.equals("支付宝")) {
                    httpCent.getBindZFB(getStr(tvAccount),this,1);
                }else{
                    httpCent.getBindWX(getStr(tvAccount),this,1);
                }
                break;
        }
    }
}
