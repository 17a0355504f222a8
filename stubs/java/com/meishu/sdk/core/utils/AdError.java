package com.meishu.sdk.core.utils;

/** Stand-in of the Meishu SDK's error (stubs/: only what the adapters call). */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
