package com.talnobex.okhttp.request;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest {
    public byte[] bytes;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upBytes(byte[] bytes) {
        this.bytes = bytes;
        return this;
    }

    @Override
    public Request.Builder build(Request.Builder builder) {
        byte[] content = bytes == null ? new byte[0] : bytes;
        return builder.post(RequestBody.create(content, MediaType.get("application/octet-stream")));
    }
}
