/*
 * Collects a phone number, a picture verification code, a password typed twice and a join code,
 * and checks them locally. It then submits them through httpCent.onRegister with request type 2.
 * The verification image and its expected text both come from the shared CodeUtils instance.
 * Replies are handled in dataBack, where type 2 shows success and closes the screen; tv_login
 * simply finishes this screen.
 */
package com.galtaren.meirang.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.utils.CodeUtils;
import com.galtaren.meirang.utils.MyUtils;

//注册
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_again_pwd)
    EditText edtAgainPwd;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    /**
     * Expected verification text, first set in initView and read again from CodeUtils just before
     * the comparison.
     */
    String code;

    @Override
    public void initView() {
        // The code is read after the bitmap is created, the same order the register branch relies
        // on when it rereads it.
        ivCode.setImageBitmap(CodeUtils.getInstance().createBitmap());
        code = CodeUtils.getInstance().getCode();

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_code, R.id.btn_register, R.id.tv_login})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_code:
                // A new picture is only drawn once a phone number is entered; code is not updated
                // here, which is why the register branch fetches it again.
                if (TextUtils.isEmpty(getStr(edtPhone))) {
                    mToast("手机号码不能为空！");
                } else {
                    ivCode.setImageBitmap(CodeUtils.getInstance().createBitmap());
                }
                break;
            case R.id.btn_register://注册
                MyUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(getStr(edtPhone))) {
                    mToast("请输入正确的手机号");
                    return;
                }
                // Rereading picks up the text of whichever picture was generated last, including
                // one redrawn by tapping iv_code.
                code = CodeUtils.getInstance().getCode();
                String inputCode = edtCode.getText().toString();
                // The match is exact and case-sensitive: picture text aB3d rejects input ab3d.
                if (TextUtils.isEmpty(inputCode) || !inputCode.equals(code)) {
                    mToast("请输入正确的验证码");
                    return;
                }
                // Empty or shorter than 6 characters is rejected; abc12 (5 characters) fails,
                // abc123 passes.
                if (TextUtils.isEmpty(getStr(edtPwd)) || getStr(edtPwd).length() < 6) {
                    mToast("密码长度至少为6位");
                    return;
                }
                if (!getStr(edtPwd).equals(getStr(edtAgainPwd))) {
                    mToast("两次输入密码不一致");
                    return;
                }
                // Type 2 here is the value dataBack checks to show success and finish.
                httpCent.onRegister(getStr(edtPhone), getStr(edtPwd),getStr(edtJoinCode), this, 2);
                break;
            case R.id.tv_login:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void dataBack(Object body, int type) {
        super.dataBack(body, type);
        switch (type) {
            // Type 1 replaces the expected code with a string taken from the reply body.
            case 1:
                code = (String) body;
                break;
            case 2:
                mToast("注册成功！");
                finish();
                break;
        }
    }
   @BindView(R.id.edt_join_code)
    EditText edtJoinCode;
}
