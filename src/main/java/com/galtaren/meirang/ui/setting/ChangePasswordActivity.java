/*
 * Lets the signed-in user change their password. initData reads the current user from AuthManager.
 * The submit button checks the three inputs in order, then sends the phone together with the old
 * and new password. A code-1 reply shows a success message and closes the screen.
 */
package com.galtaren.meirang.ui.setting;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.auth.UserBean;
import com.galtaren.meirang.utils.MyUtils;

public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.tv_old)
    EditText tvOld;
    @BindView(R.id.tv_new)
    EditText tvNew;
    @BindView(R.id.tv_confirm)
    EditText tvConfirm;


    private UserBean user;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("修改密码");

    }

    @Override
    public void initData() {

        user = AuthManager.getAuth(this).getUser();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @OnClick(R.id.login)
    public void onViewClicked() {
        MyUtils.hideSoftInput(this);
        // Checks stop at the first failure: an empty old password, then a new password that is
        // empty or shorter than six characters, then a confirmation that does not match.
        if(TextUtils.isEmpty(getStr(tvOld))){
            mToast("请输入原密码");
            return;
        }
        if(TextUtils.isEmpty(getStr(tvNew))||getStr(tvNew).length()<6){
            mToast("密码长度至少为6位");
            return;
        }
        if(!getStr(tvNew).equals(getStr(tvConfirm))){
            mToast("两次输入密码不一致");
            return;
        }
        // The confirm text is sent as the new password; the check above has already made it equal
        // to the new field. user is read in initData, so this relies on that having run first.
        httpCent.updatePassword(user.getPhone(),getStr(tvOld), getStr(tvConfirm),this ,1);
    }

    @Override
    public void dataBack(Object data, int code) {
        if(code==1){
            mToast("修改成功");
            // finish runs before super.dataBack, so the base class still receives this code-1
            // reply while the screen is closing.
            finish();
        }
        super.dataBack(data, code);
    }
}
