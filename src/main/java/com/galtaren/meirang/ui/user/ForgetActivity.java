/*
 * Password reset screen. Tapping tv_getCode checks the phone field and requests an SMS under
 * request code 1; the reply is stored in code and starts the countdown that MyUtils.getTimeCount
 * built on tvGetCode. Tapping login checks, in order, the phone format, a password length of at
 * least 6, that both password fields match, and that the entered code equals the stored one. Only
 * then does it call findPassword under request code 2, whose reply shows a toast and closes the
 * screen.
 */
package com.galtaren.meirang.ui.user;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.utils.RegExpUtils;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.tv_new_password)
    EditText tvNewPassword;
    private CountDownTimer timer;
    /**
     * String returned by the SMS request. It stays null until that reply, so the code check at
     * login fails before an SMS has been requested.
     */
    String code;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("找回密码");
    }

    @Override
    public void initData() {
        // The timer is created here and cancelled in onDestroy.
        timer = MyUtils.getTimeCount(tvGetCode);
    }

    @OnClick({R.id.tv_getCode, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                MyUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(getStr(tvPhone)) || !RegExpUtils.isPhone(getStr(tvPhone))) {
                    mToast("请输入正确的手机号");
                    return;
                }
                // Example: "12345" has length 5 and is rejected, while "123456" passes.
                if (TextUtils.isEmpty(getStr(tvPassword)) || getStr(tvPassword).length() < 6) {
                    mToast("密码长度至少为6位");
                    return;
                }
                if (!(getStr(tvPassword).equals(getStr(tvNewPassword)))) {
                    mToast("两次输入密码不一致");
                    return;
                }
                // The entered code is compared with the string the SMS request returned, with an
                // exact and case-sensitive match.
                if (TextUtils.isEmpty(getStr(tvCode)) || !getStr(tvCode).equals(code)) {
                    mToast("请输入正确的验证码");
                    return;
                }
                // The two password fields were checked to be equal above, and the second one is
                // the value sent.
                httpCent.findPassword(getStr(tvPhone), getStr(tvNewPassword), this, 2);
                break;

            case R.id.tv_getCode:
                if (TextUtils.isEmpty(getStr(tvPhone))) {
                    mToast("手机号码不能为空！");
                    return;
                }
                if (!(RegExpUtils.isPhone(getStr(tvPhone)))) {
                    mToast("请输入正确的电话号码");
                    return;
                }
                httpCent.sendSms(getStr(tvPhone), this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        switch (requestCode) {
            case 1:
                code = (String) data;
                // The countdown starts when the SMS reply arrives, not when the button is tapped.
                timer.start();
                break;
            case 2:
                mToast("密码已重置");
                finish();
                break;
        }

        super.dataBack(data, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating tvGetCode after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
