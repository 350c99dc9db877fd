/*
 * Shows a web page in a WebView under a simple action bar titled with a fixed label, taking the
 * page address from the launching intent. initData applies the shared settings first, then loads
 * the page and installs a plain WebViewClient.
 */
package com.galtaren.meirang.ui.adapter.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.h5)
    WebView web;

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("详情");
    }

    @Override
    public void initData() {
        // The app's cache directory serves as both the web database and the app-cache location.
        setWebviewSetting(web.getSettings(),getApplicationContext().getCacheDir().getAbsolutePath());
        web.loadUrl(getIntent().getStringExtra(""));
        // A default WebViewClient keeps followed links opening inside this WebView instead of an
        // external browser.
        web.setWebViewClient(new WebViewClient());

    }

    /**
     * Static so other screens can apply the same settings. webCachePath is used as both the
     * database path and the app-cache path.
     */
    public static void setWebviewSetting(WebSettings webSettings, String webCachePath) {
        // A fixed 100 percent zoom keeps page text from scaling with the system font size.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE fetches every resource from the network, even though the app cache is
        // enabled below.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(webCachePath);
        webSettings.setAppCachePath(webCachePath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

    }
}
