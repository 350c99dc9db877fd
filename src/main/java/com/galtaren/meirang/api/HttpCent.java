/*
 * Wraps each server endpoint in a method that names a path and its parameters, then passes it to
 * get or post, which build the RequestParams, and on to send, which runs it with xUtils. params
 * adds the cached login token to every request. send shows one shared progress dialog while
 * requests started from screens are in flight. Every result goes back to the caller's DataCallBack
 * with the caller's int type echoed unchanged, so one screen can issue several requests and tell
 * the replies apart.
 */
package com.galtaren.meirang.api;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.api.myinterface.DataCallBack;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.utils.DialogUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求: every call goes through xUtils to BaseApi.base_url. The reply is
 * {"code":0,"msg":"...","data":...}; data reaches dataBack as JSON text or the plain string.
 */
public class HttpCent {

    /**
     * The single shared instance, created by the first getInstance call and kept for the life of
     * the process.
     */
    private static HttpCent instance;
    /**
     * Always an application context, so keeping it in a static instance does not hold on to a
     * screen.
     */
    private Context context;
    /**
     * Counts in-flight requests that have a screen for the dialog. The dialog shows when this goes
     * from 0 to 1 and hides when it drops back to 0.
     */
    private int running;

    /**
     * Creates the instance lazily. Each call replaces context with the given context's application
     * context.
     */
    public static HttpCent getInstance(Context context) {
        if (instance == null) {
            instance = new HttpCent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    //分享链接
    public String getShare() {
        // Reads the stored login on every call, so the link follows whoever is logged in now.
        Auth auth = AuthManager.getAuth(context);
        // With no logged-in user the link is base_url plus share with no query. For a user whose
        // invite code is AB12 it ends in share?inviteCode=AB12.
        return BaseApi.base_url + "share" + (auth == null || auth.getUser() == null ? "" : "?inviteCode=" + auth.getUser().getInviteCode());
    }


    /**
     * Like every endpoint method here, it passes the callback and type straight through. The
     * trailing arguments alternate parameter name and value.
     */
    public void onLogin(String phone, String password, DataCallBack callBack, int type) {
        post("user/login", callBack, type, "phone", phone, "password", password);
    }

    //0普通登录 1 qq登录 2微信登录
    public void loginByToken(String token, int loginType, DataCallBack callBack, int type) {
        post("user/loginByToken", callBack, type, "token", token, "type", loginType);
    }

    public void onRegister(String phone, String password, String inviteCode, DataCallBack callBack, int type) {
        post("user/register", callBack, type, "phone", phone, "password", password, "inviteCode", inviteCode);
    }

    public void sendSms(String phone, DataCallBack callBack, int type) {
        post("sms/send", callBack, type, "phone", phone);
    }

    public void findPassword(String phone, String password, DataCallBack callBack, int type) {
        post("user/findPassword", callBack, type, "phone", phone, "password", password);
    }

    public void updatePassword(String phone, String oldPassword, String newPassword, DataCallBack callBack, int type) {
        post("user/updatePassword", callBack, type, "phone", phone, "oldPassword", oldPassword, "newPassword", newPassword);
    }

    /**
     * GET endpoints send their pairs as query parameters. With no pairs the URL is just base_url
     * plus the path.
     */
    public void personalInfo(DataCallBack callBack, int type) {
        get("user/personal", callBack, type);
    }

    public void joinInfo(DataCallBack callBack, int type) {
        get("user/join", callBack, type);
    }

    public void getUserInfo(DataCallBack callBack, int type) {
        get("user/info", callBack, type);
    }

    public void qrCode(DataCallBack callBack, int type) {
        get("user/invite", callBack, type);
    }

    public void feedback(String content, DataCallBack callBack, int type) {
        post("feedback", callBack, type, "content", content);
    }


    public void getAboutUs(DataCallBack callBack, int type) {
        get("config/aboutUs", callBack, type);
    }

    public void onCulture(DataCallBack callBack, int type) {
        get("culture/list", callBack, type);
    }

    public void getBanner(DataCallBack callBack, int type) {
        get("banner/list", callBack, type);
    }


    /**
     * get drops a null keyword, so the list is requested unfiltered. page and size go out as
     * decimal text.
     */
    public void getProduct(int page, int size, String keyword, DataCallBack callBack, int type) {
        get("product/list", callBack, type, "page", page, "size", size, "keyword", keyword);
    }

    public void getProductInfo(int id, DataCallBack callBack, int type) {
        get("product/info", callBack, type, "id", id);
    }

    public void preProduct(int page, int size, DataCallBack callBack, int type) {
        get("product/pre", callBack, type, "page", page, "size", size);
    }

    public void getProductEvList(int page, int size, int productId, DataCallBack callBack, int type) {
        get("product/evaluations", callBack, type, "page", page, "size", size, "productId", productId);
    }

    //点赞
    public void zan(int id, DataCallBack callBack, int type) {
        post("zan", callBack, type, "id", id);
    }

    //收藏
    public void collect(int productId, DataCallBack callBack, int type) {
        post("collect/add", callBack, type, "productId", productId);
    }

    public void collectionList(int page, int size, DataCallBack callBack, int type) {
        get("collect/list", callBack, type, "page", page, "size", size);
    }

    public void collectionCancel(int id, DataCallBack callBack, int type) {
        post("collect/cancel", callBack, type, "id", id);
    }

    //足迹
    public void getFoot(int page, int size, DataCallBack callBack, int type) {
        get("foot/list", callBack, type, "page", page, "size", size);
    }


    public void shopList(DataCallBack callBack, int type) {
        get("cart/list", callBack, type);
    }

    public void addShopping(int productId, DataCallBack callBack, int type) {
        // Adds a single unit.
        addShopping(productId, 1, callBack, type);
    }

    public void addShopping(int productId, int num, DataCallBack callBack, int type) {
        post("cart/add", callBack, type, "productId", productId, "num", num);
    }

    public void delShopping(int productId, int num, DataCallBack callBack, int type) {
        // Takes the same parameters as cart/add; num is the amount to take off.
        post("cart/reduce", callBack, type, "productId", productId, "num", num);
    }


    //从购物车下单, ids 为购物车行id, 逗号分隔
    public void commitShopOrder(int addressId, String ids, String sendTime, DataCallBack callBack, int type) {
        post("order/commitCart", callBack, type, "addressId", addressId, "ids", ids, "sendTime", sendTime);
    }

    /**
     * Sends the caller's JSON text as the whole request body instead of form pairs. The token
     * header is still added by params.
     */
    public void commitOrder(String json, DataCallBack callBack, int type) {
        RequestParams params = params("order/commit");
        params.setAsJsonContent(true);
        params.setBodyContent(json);
        send(true, params, callBack, type);
    }

    public void wxSign(String orderId, DataCallBack callBack, int type) {
        post("pay/wxSign", callBack, type, "orderId", orderId);
    }

    public void alipaySign(String orderId, DataCallBack callBack, int type) {
        post("pay/alipaySign", callBack, type, "orderId", orderId);
    }

    public void getOnGoing(int page, int size, DataCallBack callBack, int type) {
        get("order/ongoing", callBack, type, "page", page, "size", size);
    }

    public void getEvaluted(int page, int size, DataCallBack callBack, int type) {
        get("order/toEvaluate", callBack, type, "page", page, "size", size);
    }

    public void getCompleted(int page, int size, DataCallBack callBack, int type) {
        get("order/completed", callBack, type, "page", page, "size", size);
    }

    public void delOrder(int id, DataCallBack callBack, int type) {
        post("order/delete", callBack, type, "id", id);
    }

    //确认收货
    public void orderConfirm(int id, DataCallBack callBack, int type) {
        post("order/confirm", callBack, type, "id", id);
    }

    //评价
    public void addServiceShopComment(int orderId, int star, String imgs, String content, DataCallBack callBack, int type) {
        post("order/comment", callBack, type, "orderId", orderId, "star", star, "imgs", imgs, "content", content);
    }

    //申请售后
    public void applySaleAfter(int orderId, String reason, String content, String imgs, DataCallBack callBack, int type) {
        post("afterSale/apply", callBack, type, "orderId", orderId, "reason", reason, "content", content, "imgs", imgs);
    }

    public void getSaleList(int page, int size, DataCallBack callBack, int type) {
        get("afterSale/list", callBack, type, "page", page, "size", size);
    }

    //发票 1个人 2公司
    public void invoiceApply(String phone, int invoiceType, String title, String taxNo, DataCallBack callBack, int type) {
        post("invoice/apply", callBack, type, "phone", phone, "type", invoiceType, "title", title, "taxNo", taxNo);
    }


    public void addressList(int page, int size, DataCallBack callBack, int type) {
        get("address/list", callBack, type, "page", page, "size", size);
    }

    public void addressAdd(String name, String phone, String address, int status, DataCallBack callBack, int type) {
        post("address/add", callBack, type, "name", name, "phone", phone, "address", address, "status", status);
    }

    public void addressEdit(int id, String name, String phone, String address, int status, DataCallBack callBack, int type) {
        post("address/edit", callBack, type, "id", id, "name", name, "phone", phone, "address", address, "status", status);
    }

    public void addressDel(int id, DataCallBack callBack, int type) {
        post("address/delete", callBack, type, "id", id);
    }

    //设为默认
    public void addressUpdate(int id, int status, DataCallBack callBack, int type) {
        post("address/default", callBack, type, "id", id, "status", status);
    }


    public void onForum(int page, int size, DataCallBack callBack, int type) {
        get("forum/list", callBack, type, "page", page, "size", size);
    }

    public void forumCommit(String content, String imgs, DataCallBack callBack, int type) {
        post("forum/add", callBack, type, "content", content, "imgs", imgs);
    }

    /**
     * Uses the same endpoint as the image overload. The two differ only in which fields are sent:
     * video and thumb here, imgs there.
     */
    public void forumCommit(String content, String video, String thumb, DataCallBack callBack, int type) {
        post("forum/add", callBack, type, "content", content, "video", video, "thumb", thumb);
    }

    //0文章排行 1图片排行 2视频排行
    public void getRank(int page, int size, int rankType, DataCallBack callBack, int type) {
        get("forum/rank", callBack, type, "page", page, "size", size, "type", rankType);
    }

    //1文章 2图片 3视频
    public void forumUidList(int uid, int page, int size, int kind, DataCallBack callBack, int type) {
        get("forum/userList", callBack, type, "uid", uid, "page", page, "size", size, "type", kind);
    }


    public void recharge(DataCallBack callBack, int type) {
        get("recharge/options", callBack, type);
    }

    //0阿里 1微信
    public void rechargeSign(String amount, int payType, DataCallBack callBack, int type) {
        post("recharge/sign", callBack, type, "amount", amount, "type", payType);
    }

    public void getMoneyLog(int page, int size, DataCallBack callBack, int type) {
        get("money/log", callBack, type, "page", page, "size", size);
    }

    public void getUserZFB(DataCallBack callBack, int type) {
        get("user/withdrawAccount", callBack, type);
    }

    public void getBindZFB(String account, DataCallBack callBack, int type) {
        post("user/bindZfb", callBack, type, "account", account);
    }

    public void getBindWX(String account, DataCallBack callBack, int type) {
        post("user/bindWx", callBack, type, "account", account);
    }

    //提现方式 0：支付宝 1：微信
    public void getApply(String account, String amount, int payType, DataCallBack callBack, int type) {
        post("withdraw/apply", callBack, type, "account", account, "amount", amount, "type", payType);
    }


    /**
     * The three card methods all request card/list and differ only in the period value.
     */
    public void cardMonth(DataCallBack callBack, int type) {
        get("card/list", callBack, type, "period", "month");
    }

    public void cardQuarter(DataCallBack callBack, int type) {
        get("card/list", callBack, type, "period", "quarter");
    }

    public void cardYear(DataCallBack callBack, int type) {
        get("card/list", callBack, type, "period", "year");
    }

    //1微信 0支付宝
    public void cardSign(int cardId, int payType, DataCallBack callBack, int type) {
        post("card/sign", callBack, type, "cardId", cardId, "type", payType);
    }

    //爱心礼品卡
    public void getShoppingCard(int page, DataCallBack callBack, int type) {
        get("giftCard/list", callBack, type, "page", page, "size", 10);
    }


    /**
     * Builds a GET request. pairs must alternate a String name and a value and have an even
     * length. A pair whose value is null is left out, and other values become text through
     * String.valueOf. Example: get("product/list", cb, 5, "page", 1, "size", 10, "keyword", null)
     * requests product/list?page=1&size=10.
     */
    private void get(String path, DataCallBack callBack, int type, Object... pairs) {
        RequestParams params = params(path);
        for (int i = 0; i < pairs.length; i += 2) {
            // pairs[i] is cast to String, so a name that is not a String throws
            // ClassCastException.
            if (pairs[i + 1] != null) params.addQueryStringParameter((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        send(false, params, callBack, type);
    }

    /**
     * Follows the same pair rules as get, but the values go into the form body instead of the
     * query string.
     */
    private void post(String path, DataCallBack callBack, int type, Object... pairs) {
        RequestParams params = params(path);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) params.addBodyParameter((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        send(true, params, callBack, type);
    }

    /**
     * Starts a request for base_url plus path and adds a token header when the cached Auth has a
     * token. The Auth is read from storage on every request, so a login or logout takes effect on
     * the next call.
     */
    private RequestParams params(String path) {
        RequestParams params = new RequestParams(BaseApi.base_url + path);
        Auth auth = AuthManager.getAuth(context);
        if (auth != null && auth.getToken() != null) params.addHeader("token", auth.getToken());
        return params;
    }

    /**
     * Runs a built request and maps the reply onto the callback. The dialog follows the callback:
     * an Activity uses itself, and a Fragment uses its current activity. Any other callback gets
     * no dialog and leaves running untouched.
     */
    private void send(boolean isPost, RequestParams params, final DataCallBack callBack, final int type) {
        final Context hud = callBack instanceof Activity ? (Context) callBack
                : callBack instanceof Fragment ? ((Fragment) callBack).getActivity() : null;
        // hud is tested first, so running only counts requests that have a screen. With
        // overlapping requests only the first shows the dialog: two requests from one screen raise
        // running to 2 but show it once.
        if (hud != null && running++ == 0) DialogUtils.showWithStatus(hud);
        Callback.CommonCallback<String> back = new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Drops the reply when its screen has gone. onFinished still runs afterwards.
                if (gone()) return;
                JSONObject reply = JSONObject.parseObject(result);
                // getIntValue gives 0 when code is absent, so a reply with no code counts as
                // success.
                if (reply.getIntValue("code") == 0) {
                    Object data = reply.get("data");
                    // data reaches dataBack as text in one of three forms. A string value passes
                    // as is, a missing or null data becomes an empty string, and anything else is
                    // serialized back to JSON. Example: {"code":0,"data":{"id":3}} gives {"id":3},
                    // and {"code":0,"data":"ok"} gives ok.
                    callBack.dataBack(data instanceof String ? data : data == null ? "" : JSONObject.toJSONString(data), type);
                } else {
                    // Any non-zero code passes on the server's msg, which is null when the reply
                    // has none.
                    callBack.errorBack(reply.getString("msg"), type);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // isOnCallback is true when the error was thrown inside this callback's own
                // handling, such as a caller's dataBack. It is rethrown so it surfaces instead of
                // being reported as a network failure.
                if (isOnCallback) throw new RuntimeException(ex);
                if (gone()) return;
                // Every transport failure gets this same fixed message, whatever the cause.
                callBack.errorBack("网络连接失败,请稍后再试", type);
            }

            /** A reply that comes after its screen has gone reaches no one. */
            private boolean gone() {
                // A Fragment counts as gone once it has no activity, and an Activity once it is
                // destroyed. Any other callback is never gone.
                return callBack instanceof Fragment ? ((Fragment) callBack).getActivity() == null
                        : callBack instanceof Activity && ((Activity) callBack).isDestroyed();
            }

            // A cancelled request reports nothing to the callback; onFinished still follows.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Decrements only when the matching start incremented, since hud is the same
                // captured value. finishBack runs even when the reply was dropped because its
                // screen had gone.
                if (hud != null && --running == 0) DialogUtils.dismissDialog();
                callBack.finishBack();
            }
        };
        // Only the HTTP verb differs between the two branches; both share the same callback.
        if (isPost) {
            x.http().post(params, back);
        } else {
            x.http().get(params, back);
        }
    }
}
