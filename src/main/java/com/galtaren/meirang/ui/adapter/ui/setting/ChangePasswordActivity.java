/*
 * Validates the old, new and confirmation password fields, then sends the change request for the
 * logged-in user's phone, and closes the screen when response id 1 comes back. The user is read in
 * initData, which must run before any submit.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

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
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("修改密码");
    }

    @Override
    public void initData() {
        // Cached once; the submit handler reads its phone without checking it again.
        user = AuthManager.getAuth(this).getUser();

    }

    @OnClick(R.id.login)
    public void onViewClicked() {
        MyUtils.hideSoftInput(this);
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(getStr(tvOld))) {
            mToast("请输入原密码");
            return;
        }

        // For example "12345" has length 5 and is rejected, while "123456" passes.
        if (TextUtils.isEmpty(getStr(tvNew)) || getStr(tvNew).length() < 6) {
            mToast("密码长度至少为6位");
            return;
        }

        if (!getStr(tvNew).equals(getStr(tvConfirm))) {
            mToast("两次输入密码不一致");
            return;
        }

        // The confirmation field is sent as the new password; after the equality check above it
        // matches tvNew.
        httpCent.updatePassword(user.getPhone(),getStr(tvOld),getStr(tvConfirm),this,1);
    }

    @Override
    public void dataBack(Object object, int id) {
        // The toast and finish happen before the base handler runs.
        if (id == 1) {
            mToast("修改成功");
            finish();
        }
        super.dataBack(object, id);
    }
}
