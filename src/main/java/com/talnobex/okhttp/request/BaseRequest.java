package com.talnobex.okhttp.request;

import android.util.Log;

import com.talnobex.okhttp.OkHttp;
import com.talnobex.okhttp.callback.Callback;
import com.talnobex.okhttp.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * One request: every HTTP answer goes to onSuccess (Response.isSuccessful tells a 2xx), a failed
 * call or conversion goes to onError.
 */
public abstract class BaseRequest {
    public final String url;

    public BaseRequest(String url) {
        this.url = url;
    }

    public abstract Request.Builder build(Request.Builder builder);

    public <T> void execute(final Callback<T> callback) {
        Request request;
        try {
            request = build(new Request.Builder().url(url)).build();
        } catch (Throwable e) {
            callback.onError(Response.<T>error(-1, "", e));
            return;
        }
        OkHttp.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (OkHttp.enableHttpLog) Log.e("OkHttp", url + " " + e);
                callback.onError(Response.<T>error(-1, "", e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try (okhttp3.Response raw = rawResponse) {
                    response = Response.success(raw.code(), raw.message(), callback.convert(raw));
                } catch (Throwable e) {
                    callback.onError(Response.<T>error(rawResponse.code(), rawResponse.message(), e));
                    return;
                }
                callback.onSuccess(response);
            }
        });
    }
}
