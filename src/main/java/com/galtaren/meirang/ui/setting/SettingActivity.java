/*
 * Settings screen whose rows open the password, about, feedback and account removal screens, and
 * whose exit button logs out. initView makes this activity the click listener for each id in
 * items, and onClick dispatches on the clicked view's id.
 */
package com.galtaren.meirang.ui.setting;

import android.view.View;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.ui.adapter.ui.setting.OpinionFeedbackActivity;
import com.galtaren.meirang.ui.logout.LogOutActivity;
import com.galtaren.meirang.ui.user.LoginActivity;
import com.galtaren.meirang.utils.AllActivitiesHolder;

/**
 * Settings: password, about, feedback, account removal and logout.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every id here must exist in the layout and have a case in onClick; an id left out of this
     * array gets no listener.
     */
    private final int[] items = {R.id.tv_change_password, R.id.tv_about_us, R.id.tv_opinion, R.id.tv_logout, R.id.btn_exit};

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("设置");
        for (int id : items) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_password:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_about_us:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.tv_opinion:
                openActivity(OpinionFeedbackActivity.class);
                break;
            case R.id.tv_logout:
                openActivity(LogOutActivity.class);
                break;
            // The stored login is destroyed and the held activities are finished before the login
            // screen is opened.
            case R.id.btn_exit:
                AuthManager.destroy(this);
                AllActivitiesHolder.finishAllAct();
                openActivity(LoginActivity.class);
                break;
        }
    }
}
