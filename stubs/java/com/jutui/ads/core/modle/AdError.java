package com.jutui.ads.core.modle;

/** Stand-in of the JuTui SDK's error (stubs/: only what the adapters call). */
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
