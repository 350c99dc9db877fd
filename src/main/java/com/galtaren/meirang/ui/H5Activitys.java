/*
 * Shows an order's invoice page in a WebView, loading a URL built from BaseApi.base_url and the id
 * of the OrderListBean taken from the Intent.
 */
package com.galtaren.meirang.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.OrderListBean;

/**
 * The invoice page of the order passed under the "" extra, shown in a WebView.
 */
public class H5Activitys extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("发票");
    }

    @Override
    public void initData() {
        OrderListBean bean = getIntent().getParcelableExtra("");
        WebView web = findViewById(R.id.h5);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        // The order id is appended to base_url plus invoice?orderId=, so an order with id 42 loads
        // base_url followed by invoice?orderId=42.
        web.loadUrl(BaseApi.base_url + "invoice?orderId=" + bean.getId());
    }
}
