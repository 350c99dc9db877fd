/*
 * Entry activity that passes its launching intent to the WeChat SDK with itself as the handler.
 * The SDK's response is posted unchanged on the default EventBus, and the screen closes at once.
 * Requests from WeChat are ignored.
 */
package com.galtaren.meirang.wxapi;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's pay answer and hands the BaseResp to PayActivity on the event bus.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected int getLayout() {
        return R.layout.activity_wx_pay_entry;
    }

    @Override
    public void initView() {
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any subscriber to BaseResp on the default bus receives it; this activity keeps nothing
        // itself.
        EventBus.getDefault().post(resp);
        finish();
    }
}
