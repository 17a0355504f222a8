package com.bririvan.sdk.platform.interfaces;

public interface DMInitListener {
    void onSuccess();

    void onFailed(int code, String message);
}
