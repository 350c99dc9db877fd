/*
 * Wraps Gson to turn JSON into one bean or a typed list; the TypeToken carries the element type
 * that a plain Class cannot.
 */
package com.galtaren.meirang.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson parsing of reply data.
 */
public class MyGsonUtils {

    public static <T> T getBeanByJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> List<T> getBeanListData(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }
}
