package com.selvavio.ad2;

public interface ResultCallback {
    void onResult(boolean result);
}
