package com.selvavio.core.bean;

public final class StarsAdError {
    private final String code;
    private final String msg;

    public StarsAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public StarsAdError(int code, String msg) {
        this(String.valueOf(code), msg);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
