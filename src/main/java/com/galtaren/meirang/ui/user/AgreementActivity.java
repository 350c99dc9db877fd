/*
 * Shows a web page in a WebView. initView reads the URL from the "contact" extra and the action
 * bar title from the "extra" extra, and initData then loads that URL. initView therefore has to
 * run before initData, because url is null until it does.
 */
package com.galtaren.meirang.ui.user;

import android.webkit.WebView;

import butterknife.BindView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.content)
    WebView content;
    private String url;

    @Override
    public void initView() {
        url = getIntent().getStringExtra("contact");
        onSimpleActionBar();
        setSimpleActionBar(getIntent().getStringExtra("extra"));
    }

    @Override
    public void initData() {
        content.loadUrl(url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }
}
