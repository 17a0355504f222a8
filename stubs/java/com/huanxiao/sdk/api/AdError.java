package com.huanxiao.sdk.api;

/** Stand-in of the Huanxiao SDK's error (stubs/: only what the adapters call). */
public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
