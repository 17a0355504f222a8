package com.zenvero.advista.sdk;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
