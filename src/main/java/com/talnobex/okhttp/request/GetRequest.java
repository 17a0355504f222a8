package com.talnobex.okhttp.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Request.Builder build(Request.Builder builder) {
        return builder.get();
    }
}
