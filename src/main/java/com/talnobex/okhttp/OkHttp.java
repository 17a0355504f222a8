package com.talnobex.okhttp;

import com.talnobex.okhttp.request.GetRequest;
import com.talnobex.okhttp.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * The WM SDK's small HTTP client over okhttp: OkHttp.get(url) / OkHttp.post(url).upBytes(bytes), then
 * execute(callback); the callback runs on okhttp's worker thread.
 */
public class OkHttp {
    public static boolean enableHttpLog;
    public static final OkHttpClient client = new OkHttpClient();

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
