package com.tuoxin.adsdk.lib.model;

/** Stand-in of the Ptg (MiPai) SDK's error (stubs/: only what the adapters call). */
public class AdError {
    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
