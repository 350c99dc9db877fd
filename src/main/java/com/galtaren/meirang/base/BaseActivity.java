/*
 * Gives each screen a fixed start-up sequence and shared helpers. onCreate gets the shared
 * HttpCent, sets the layout from getLayout, binds views, registers the screen with
 * AllActivitiesHolder, then calls initView and initData. The activity is itself the DataCallBack
 * for its requests: subclasses override dataBack and finishBack, and errors show as a toast by
 * default. The title bar helpers need onSimpleActionBar to run before any setSimpleActionBar.
 */
package com.galtaren.meirang.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.HttpCent;
import com.galtaren.meirang.api.myinterface.DataCallBack;
import com.galtaren.meirang.utils.AllActivitiesHolder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import butterknife.ButterKnife;
import rebus.permissionutils.PermissionEnum;

/**
 * Base of every screen: layout, view binding, initView then initData; request callbacks and the simple title bar.
 */
public abstract class BaseActivity extends AppCompatActivity implements DataCallBack, PullToRefreshBase.OnRefreshListener2 {

    /**
     * The shared client. It is set before setContentView, so it exists by the time initView and
     * initData run.
     */
    protected HttpCent httpCent;
    private TextView tvTitle, tvRight;

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpCent = HttpCent.getInstance(this);
        setContentView(getLayout());
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        AllActivitiesHolder.addAct(this);
        // initView runs before initData, so the views are ready when data starts loading.
        initView();
        initData();
    }

    //标题栏: layout_simple_bar (iv_back, tv_title, tv_right)
    public void onSimpleActionBar() {
        // Looks up the bar views in the current layout. It must run after setContentView and
        // before either setSimpleActionBar, which would otherwise find these fields null.
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through doBack, so a subclass can change what back does by overriding
                // it.
                doBack();
            }
        });
    }

    public void setSimpleActionBar(String title) {
        tvTitle.setText(title);
    }

    /**
     * The right-hand text starts out hidden here and is made visible only by this overload.
     */
    public void setSimpleActionBar(String title, String right, View.OnClickListener onRight) {
        setSimpleActionBar(title);
        tvRight.setText(right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(onRight);
    }

    public void doBack() {
        finish();
    }

    public void mToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public String getStr(EditText editText) {
        return editText.getText().toString();
    }

    public boolean isNull(String s) {
        // Returns true for null as well as for an empty string.
        return TextUtils.isEmpty(s);
    }

    public void callDial(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Turns each enum into its permission string and requests them all at once with request code
     * 1. A result handler must check for that same code.
     */
    public void checkPermission(PermissionEnum... permissions) {
        String[] names = new String[permissions.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions[i].getPermission();
        }
        ActivityCompat.requestPermissions(this, names, 1);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void openActivity(Class<?> cls, String data) {
        // The text travels under the extra key data.
        startActivity(new Intent(this, cls).putExtra("data", data));
    }

    public void openActivity(Class<?> cls, Parcelable parcelable) {
        // The receiving screen must read the extra under the same key used here.
        startActivity(new Intent(this, cls).putExtra("", parcelable));
    }

    @Override
    public void dataBack(Object data, int type) {
    }

    @Override
    public void errorBack(String error, int type) {
        // By default an error shows as a toast with the message the request returned.
        mToast(error);
    }

    @Override
    public void solve(String ticket) {
    }

    @Override
    public void finishBack() {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }
}
