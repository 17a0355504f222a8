package com.talnobex.okhttp.callback;

public abstract class ByteCallback extends Callback<byte[]> {

    @Override
    public byte[] convert(okhttp3.Response response) throws Exception {
        return response.body().bytes();
    }
}
