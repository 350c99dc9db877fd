/*
 * Shows the account-cancellation request screen: the next button moves on to VerifyActivity only
 * once the agreement checkbox is ticked, while the agreement link opens AgreementActivity with a
 * title and a page address built on BaseApi.base_url.
 */
package com.galtaren.meirang.ui.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.ui.user.AgreementActivity;

public class LogOutActivity extends BaseActivity {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("申请注销账号");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logout;
    }

    @Override
    public void initData() {

    }

    /**
     * Handles both bound views; the next button and the agreement link share this method and are
     * told apart by view id.
     */
    @OnClick({R.id.btn_next, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Without the tick the user sees a toast and stays here, so the verify step is
                // never reached while the box is unchecked.
                if (!cbCheck.isChecked()) {
                    mToast("请先同意《注销协议》");
                    return;
                }
                openActivity(VerifyActivity.class);
                break;
            case R.id.tv_logout:
                Bundle bundle = new Bundle();
                bundle.putString("extra","注销协议");
                bundle.putString("contact",BaseApi.base_url + "user_agreement");
                openActivity(AgreementActivity.class,bundle);
                break;
        }
    }
}
