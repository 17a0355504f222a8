package com.selvavio.open.api;

import com.selvavio.ad.InitializerHolder;

public final class SelvaVioSDK {
    public static boolean isInit() {
        return InitializerHolder.initializer.isInitSuccess();
    }
}
