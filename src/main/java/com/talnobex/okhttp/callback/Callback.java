package com.talnobex.okhttp.callback;

import com.talnobex.okhttp.model.Response;

public abstract class Callback<T> {

    public abstract T convert(okhttp3.Response response) throws Exception;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
