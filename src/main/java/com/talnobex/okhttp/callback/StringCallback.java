package com.talnobex.okhttp.callback;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String convert(okhttp3.Response response) throws Exception {
        return response.body().string();
    }
}
