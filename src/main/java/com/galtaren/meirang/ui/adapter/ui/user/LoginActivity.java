/*
 * Login screen offering phone-and-password login and QQ or WeChat login through ShareSDK, plus
 * links to the agreement, password reset and registration screens. Password login sends its
 * request with flag 1. A third-party login first fetches the user from the platform, then
 * onComplete sends the platform token together with type to the server as flag 2. dataBack treats
 * both flags alike: it caches the returned Auth and, after 300 ms, opens MainActivity and
 * finishes. type is set on each platform button press and read later in onComplete.
 */
package com.galtaren.meirang.ui.adapter.ui.user;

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
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.user.RegisterActivity;
import com.galtaren.meirang.utils.MyUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.edt_phone)
    EditText edtPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {

    }

    /**
     * Set before authorize is called so that onComplete sends the matching login kind; password
     * login does not use it.
     */
    private int type = 0;//0普通登录 1 qq登录 2微信登录

    @OnClick({R.id.btn_login, R.id.xie_yi, R.id.tv_forget, R.id.qq, R.id.wx, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                MyUtils.hideSoftInput(this);
                // Only emptiness is checked here; the phone number's format is not checked before
                // the request.
                if (TextUtils.isEmpty(getStr(edtPhone))) {
                    mToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(getStr(edtPwd))) {
                    mToast("请输入密码");
                } else {
                    //发送网络数据
                    httpCent.onLogin(getStr(edtPhone), getStr(edtPwd), this, 1);
                }
                break;
            case R.id.xie_yi://阅读协议
                openActivity(AgreementActivity.class);
                break;
            case R.id.tv_forget://找回密码
                openActivity(ForgetActivity.class);
                break;
            case R.id.qq://qq授权登录
                type = 1;
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // authorize later sets SSOSetting back to false before calling showUser.
                qq.SSOSetting(true);
                authorize(qq);
                break;
            case R.id.wx://微信授权登录
                type = 2;
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.SSOSetting(true);
                // WeChat login stops with a toast when the WeChat client is not installed; the QQ
                // path has no such check.
                if (!wechat.isClientValid()) {
                    mToast("未安装微信，请先安装微信");
                    return;
                }
                authorize(wechat);
                break;
            case R.id.tv_register://注册新用户
                openActivity(RegisterActivity.class);
                break;
        }
    }


    @Override
    public void dataBack(Object o, int flag) {
        super.dataBack(o, flag);
        // Flags 1 and 2 both return auth JSON, so password and platform logins finish the same
        // way.
        if (flag == 1 || flag == 2) {
            String response = (String) o;
            AuthManager.cacheAuth(this, JSONObject.parseObject(response, Auth.class));
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {//延迟跳转主页面
                            openActivity(MainActivity.class);
                            finish();
                        }
                    });
        }
    }


    /**
     * 授权
     *
     * @param plat
     */
    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        // This activity receives the results through onComplete, onError and onCancel.
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        // Asks the platform for user info; the result comes back through the listener set above.
        plat.showUser(null);
    }

    /**
     * 回调方法
     * 当第三方方式授权成功时 就被回调
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info action is handled; other completed actions are ignored.
        if (action == Platform.ACTION_USER_INFOR) {// 获取用户信息成功
            //获取授权后的token
            token = platform.getDb().getToken();
            //发送token到服务器
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    httpCent.loginByToken(token, type, LoginActivity.this, 2);
                }
            });
        }

    }

    /**
     * Filled from the platform's stored data in onComplete and read by the Runnable that sends it.
     */
    private String token;

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public void errorBack(String s, int flag) {
        super.errorBack(s, flag);
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
