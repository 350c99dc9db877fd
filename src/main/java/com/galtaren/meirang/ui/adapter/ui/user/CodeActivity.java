/*
 * Invitation-code screen that reads a token from its intent. When a flag-1 response arrives, it
 * caches the returned auth data and opens the main screen after a short delay. The button handler
 * rejects an empty code with a toast.
 */
package com.galtaren.meirang.ui.adapter.ui.user;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.utils.MyUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 邀请码页面
 */
public class CodeActivity extends BaseActivity {

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_three_login)
    TextView btnThreeLogin;

    /**
     * Read from the "token" intent extra in initView; it is null if the caller did not supply that
     * extra.
     */
    String token;
    int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_code;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("邀请码");

        token = getIntent().getStringExtra("token");
    }

    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object o, int flag) {
        super.dataBack(o, flag);
        // A flag-1 response is auth JSON; it is parsed into Auth and cached before the screen
        // switches.
        if (flag == 1) {
            MyUtils.hideSoftInput(this);
            String response = (String) o;
            AuthManager.cacheAuth(this, JSONObject.parseObject(response, Auth.class));
            // The 300 ms timer delays the switch to MainActivity, and observeOn delivers the
            // callback on the main thread, where the activity is started and finished.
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

    @OnClick(R.id.btn_three_login)
    public void onViewClicked() {
        if (TextUtils.isEmpty(getStr(edtCode))) {
            mToast("邀请码不能为空!");
        }
    }


}
