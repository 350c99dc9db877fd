/*
 * Shows the user agreement page in a WebView, under a simple action bar, loaded from an address
 * built on BaseApi.base_url.
 */
package com.galtaren.meirang.ui.adapter.ui.user;

import android.webkit.WebView;

import butterknife.BindView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.content)
    WebView content;

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("用户协议");
    }

    @Override
    public void initData() {
        // The address is formed by plain string concatenation, so base_url must end with a path
        // separator for this to form a valid path.
        content.loadUrl(BaseApi.base_url + "user_agreement");
    }

}
