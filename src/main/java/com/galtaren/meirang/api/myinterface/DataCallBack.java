package com.galtaren.meirang.api.myinterface;

/**
 * 网络请求回调: dataBack on code 0, errorBack otherwise, finishBack after either.
 */
public interface DataCallBack {

    void dataBack(Object data, int type);

    void errorBack(String error, int type);

    void solve(String ticket);

    void finishBack();
}
