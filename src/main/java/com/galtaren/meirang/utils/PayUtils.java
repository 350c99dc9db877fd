/*
 * Starts payments with the Alipay and WeChat SDKs. aliPay runs the blocking Alipay call on a new
 * thread and posts the outcome back to the activity's UI thread as call or fail. wChatPay only
 * hands the signed order to the WeChat app, and its result arrives elsewhere.
 */
package com.galtaren.meirang.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Alipay and WeChat Pay. Alipay answers through AliPayCallBack on the UI thread; WeChat through a
 * BaseResp event that WXPayEntryActivity posts.
 */
public class PayUtils {

    public interface AliPayCallBack {
        void call();

        void fail();
    }

    //支付宝: resultStatus 9000 is paid
    public static void aliPay(final Activity activity, final String orderInfo, final AliPayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on this worker
                // thread rather than the main thread.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only resultStatus 9000 counts as paid; every other status, or a missing
                        // one, goes to fail.
                        if ("9000".equals(result.get("resultStatus"))) callBack.call();
                        else callBack.fail();
                    }
                });
            }
        }).start();
    }

    //微信: json holds appid, partnerid, prepayid, package, noncestr, timestamp, sign
    public static void wChatPay(Activity activity, String json) {
        JSONObject o = JSONObject.parseObject(json);
        PayReq req = new PayReq();
        req.appId = o.getString("appid");
        req.partnerId = o.getString("partnerid");
        req.prepayId = o.getString("prepayid");
        req.packageValue = o.getString("package");
        req.nonceStr = o.getString("noncestr");
        req.timeStamp = o.getString("timestamp");
        req.sign = o.getString("sign");
        // The order's app id is registered before the request is sent; every field is taken
        // unchanged from the server's JSON.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        api.sendReq(req);
    }
}
