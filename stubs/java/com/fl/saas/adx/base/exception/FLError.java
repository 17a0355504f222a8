package com.fl.saas.adx.base.exception;

/** Stand-in of the FunLink SDK's error (stubs/: only what the adapters call). */
public class FLError {
    private final int code;
    private final String msg;

    public FLError(int code, String msg) {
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
