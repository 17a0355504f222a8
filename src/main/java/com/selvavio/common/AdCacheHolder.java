package com.selvavio.common;

import com.selvavio.ad2.AdCacheManager;

public final class AdCacheHolder {
    public static final AdCacheManager manager = AdCacheManager.instance;
}
