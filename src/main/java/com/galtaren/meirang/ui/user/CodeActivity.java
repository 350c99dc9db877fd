/*
 * Invitation code screen, opened with a token in its intent. The button checks that the code field
 * is not empty and shows a toast if it is. dataBack handles request code 1 by caching the parsed
 * Auth through AuthManager, and after a 300 ms timer opens MainActivity and finishes this screen.
 */
package com.galtaren.meirang.ui.user;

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

public class CodeActivity extends BaseActivity {

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_three_login)
    TextView btnThreeLogin;
    String token;
    int type;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("邀请码");
        token = getIntent().getStringExtra("token");
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (requestCode == 1) {
            // The keyboard is hidden before the switch to MainActivity.
            MyUtils.hideSoftInput(this);
            String datas = (String) data;

            AuthManager.cacheAuth(this, JSONObject.parseObject(datas, Auth.class));

            MyUtils.log(this, datas);

            // Observable.timer emits once after 300 ms on a background scheduler. observeOn moves
            // that emission to the main thread, so opening MainActivity and calling finish run on
            // the UI thread.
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

    @OnClick(R.id.btn_three_login)
    public void onViewClicked() {
        // getStr reads the field's text; an empty value stops here with a toast.
        if (TextUtils.isEmpty(getStr(edtCode))){
            mToast("邀请码不能为空!");
            return;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_code;
    }
}
