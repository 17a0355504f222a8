package com.selvavio.ad2;

/** The one material cache, under the names the ad kinds read it by. */
public final class AdCacheManager extends AdCacheStore {
    public static final AdCacheManager instance = new AdCacheManager();
    public static final AdCacheManager cacheFile = instance;
    public static final AdCacheManager cacheStore = instance;
}
