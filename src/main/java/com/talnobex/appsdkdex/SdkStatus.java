package com.talnobex.appsdkdex;

public enum SdkStatus {
    UNINITIALIZED, INITIALIZED
}
