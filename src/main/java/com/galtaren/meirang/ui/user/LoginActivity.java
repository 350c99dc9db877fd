/*
 * Login screen offering phone and password login or sign-in through QQ or WeChat via ShareSDK,
 * plus links to password reset, registration and the user agreement. Password login sends onLogin
 * under request code 1. Third-party login sets type to 1 for QQ or 2 for WeChat, makes this
 * activity the platform listener and calls showUser. onComplete then takes the platform token and
 * sends loginByToken with that type under request code 2. dataBack treats both codes alike: it
 * caches the parsed Auth, and after 300 ms opens MainActivity and finishes.
 */
package com.galtaren.meirang.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.utils.MyUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements PlatformActionListener {


    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;

    private String token;
    /**
     * type is set in the click handler and read later in onComplete, so it must be assigned before
     * authorize starts the platform call.
     */
    private int type = 0;


    @Override
    public void initView() {


    }

    @OnClick({R.id.tv_forget, R.id.btn_login, R.id.tv_register, R.id.xie_yi, R.id.qq, R.id.wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qq:
                type = 1;
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                platform.SSOSetting(true);
                // 获取用户资料
                authorize(platform);
                break;
            case R.id.wx:
                type = 2;
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.SSOSetting(true);
                // isClientValid reports whether the WeChat client is installed; without it no
                // authorization is started and only a toast is shown.
                if (!wechat.isClientValid()) {
                    mToast("未安装微信，请先安装微信");
                } else {
                    authorize(wechat);
                }
                break;
            case R.id.tv_forget:
                openActivity(ForgetActivity.class);
                break;
            case R.id.btn_login:
                MyUtils.hideSoftInput(this);
                // Only emptiness is checked for phone and password here, with no phone format
                // check.
                if (TextUtils.isEmpty(getStr(edtPhone))) {
                    mToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(getStr(edtPwd))) {
                    mToast("请输入密码");
                    return;
                }
                httpCent.onLogin(getStr(edtPhone), getStr(edtPwd), this, 1);
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.xie_yi:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                // AgreementActivity uses "extra" as its action bar title and "contact" as the URL
                // it loads.
                bundle.putString("contact", BaseApi.base_url + "user_agreement");
                openActivity(AgreementActivity.class, bundle);
                break;
        }
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);

        // Password login (1) and token login (2) both return auth data in the same form, so they
        // share one success path.
        if (requestCode == 1 || requestCode == 2) {
            String datas = (String) data;

            AuthManager.cacheAuth(this, JSONObject.parseObject(datas, Auth.class));

            MyUtils.log(this, datas);

            // The timer emits once after 300 ms, and observeOn runs the navigation on the main
            // thread.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            openActivity(MainActivity.class);
                            finish();
                        }
                    });
        }

    }

    @Override
    public void initData() {


    }

    @Override
    public void errorBack(String msg, int requestCode) {
        super.errorBack(msg, requestCode);
    }

    private void authorize(Platform plat) {
        // A null platform is ignored and no listener is registered.
        if (plat == null) {
            return;
        }
        // Registering this activity routes the platform's result to onComplete, onError or
        // onCancel.
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        //获取用户资料
        plat.showUser(null);
    }

    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
        // action code of the user-info request started by showUser
        if (action == Platform.ACTION_USER_INFOR) {

            // The access token is read from the platform's local store, which holds it once
            // authorization has succeeded.
            token = platform.getDb().getToken();

            // ShareSDK callbacks may arrive off the main thread, so the request is posted to the
            // UI thread before httpCent is called.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    httpCent.loginByToken(token, type, LoginActivity.this, 2);
                }
            });
        }
    }

    /**
     * Errors are ignored, so the screen simply stays open with no message.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    /**
     * A cancelled authorization is ignored in the same way.
     */
    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
