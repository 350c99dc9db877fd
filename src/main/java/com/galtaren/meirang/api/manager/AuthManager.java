/*
 * Stores the login result as JSON text under one key in a private SharedPreferences file and reads
 * it back on demand. HttpCent reads it before every request.
 */
package com.galtaren.meirang.api.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.bean.auth.Auth;

/**
 * 登录信息: the Auth from login, kept in SharedPreferences as JSON.
 */
public class AuthManager {

    private static final String KEY = "auth";

    public static void cacheAuth(Context context, Auth auth) {
        // commit writes synchronously, so the new token is in place before the next request reads
        // it.
        sp(context).edit().putString(KEY, JSONObject.toJSONString(auth)).commit();
    }

    //未登录时返回null
    public static Auth getAuth(Context context) {
        String json = sp(context).getString(KEY, null);
        // A missing value means nobody is logged in. Each call parses a fresh Auth, so changes to
        // the returned object are not kept unless passed to cacheAuth.
        return json == null ? null : JSONObject.parseObject(json, Auth.class);
    }

    public static void destroy(Context context) {
        // Clears the whole file, which holds only the auth entry here.
        sp(context).edit().clear().commit();
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }
}
