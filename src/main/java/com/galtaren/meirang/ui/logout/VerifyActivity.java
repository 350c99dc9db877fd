/*
 * Asks for the characters shown in an image code before cancelling the account. initView draws the
 * image through the shared CodeUtils instance. The confirm button compares the typed text with
 * that instance's current code, and a dialog then asks for confirmation. On confirm the stored
 * login is cleared, every activity is closed and LoginActivity starts afresh. Tapping the image
 * draws a new one.
 */
package com.galtaren.meirang.ui.logout;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.ui.user.LoginActivity;
import com.galtaren.meirang.utils.CodeUtils;
import com.galtaren.meirang.widget.ConfirmDialog;

public class VerifyActivity extends BaseActivity {

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    private String msgCode;
    /**
     * Expected code; it is refreshed from CodeUtils on every confirm tap, so it follows the latest
     * image drawn.
     */
    String code;
    @Override
    protected int getLayout() {
        return R.layout.activity_verify;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("账号注销");
        iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
        code = CodeUtils.getInstance().getCode();
    }

    @OnClick(R.id.btn_logout)
    public void onViewClicked() {
        code = CodeUtils.getInstance().getCode();
        // This local shadows the field: code is the user's input, and this.code is the expected
        // value.
        String code=edtCode.getText().toString();
        // Empty input or any mismatch, compared case-sensitively, stops here with a toast.
        if(TextUtils.isEmpty(code)||!code.equals(this.code)){
            mToast("请输入正确的验证码");
            return;
        }
        ConfirmDialog.showDialog(this, "温馨提示", "您确认注销账号吗?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                try {
                    // Failures in this teardown are only printed; the user is not told.
                    AuthManager.destroy(VerifyActivity.this);
                    ActivityUtils.finishAllActivities();
                    Intent intent = new Intent(VerifyActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.iv_code)
    public void onClickGetCode(){
        iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }
}
