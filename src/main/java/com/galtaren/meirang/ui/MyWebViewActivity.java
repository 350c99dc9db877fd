/*
 * Loads a start address from the launching intent into a WebView with JavaScript enabled, and
 * offers toolbar navigation. The address is kept in url, so the home button returns to it rather
 * than to the page now shown. Back and forward are guarded by canGoBack and canGoForward, so they
 * do nothing at either end of the history.
 */
package com.galtaren.meirang.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;

/**
 * A browser for the address under the "" extra, with home, back, forward, refresh and clear buttons.
 */
public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("");
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    @OnClick({R.id.rbt_home, R.id.rbt_back, R.id.rbt_go, R.id.rbt_refresh, R.id.rbt_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                webView.loadUrl(url);
                break;
            case R.id.rbt_back:
                if (webView.canGoBack()) webView.goBack();
                break;
            case R.id.rbt_go:
                if (webView.canGoForward()) webView.goForward();
                break;
            case R.id.rbt_refresh:
                webView.reload();
                break;
            case R.id.rbt_clear:
                // Passing true also removes disk-cached files, not only the memory cache.
                webView.clearCache(true);
                webView.clearHistory();
                break;
        }
    }
}
