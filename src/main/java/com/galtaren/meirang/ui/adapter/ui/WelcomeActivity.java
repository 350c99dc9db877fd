/*
 * Routes startup as soon as the view is set up: the user goes to LoginActivity when AuthManager
 * returns no saved auth, otherwise to MainActivity, and this screen finishes either way so
 * pressing back does not return to it.
 */
package com.galtaren.meirang.ui.adapter.ui;

import android.view.WindowManager;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.user.LoginActivity;
import com.galtaren.meirang.utils.CheckUtils;

public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        // Hides the status bar while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        goNormalWay();
    }

    @Override
    public void initData() {
    }

    private void check() {
        /* 运营商检查不通过时直接进入应用 */
        if(!CheckUtils.checkOperators(this)){
            goNormalWay();
        }
    }

    private void goNormalWay() {
        if (AuthManager.getAuth(this) == null) {
            openActivity(LoginActivity.class);
            finish();
        } else {
            openActivity(MainActivity.class);
            finish();
        }
    }


}
