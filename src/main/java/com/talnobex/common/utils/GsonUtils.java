package com.talnobex.common.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the WM SDK's request and response beans.
 */
public class GsonUtils {
    public static final GsonUtils instance = new GsonUtils();
    public final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
