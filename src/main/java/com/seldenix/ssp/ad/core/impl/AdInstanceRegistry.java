package com.seldenix.ssp.ad.core.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded ads the SDK's activities show, by request id.
 */
public final class AdInstanceRegistry {

    private static final AdInstanceRegistry INSTANCE = new AdInstanceRegistry();

    public final Map<String, AbstractBaseAd> ads = new ConcurrentHashMap<>();

    public static AdInstanceRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String requestId, AbstractBaseAd ad) {
        ads.put(requestId, ad);
    }

    public AbstractBaseAd getAd(String requestId) {
        return requestId == null ? null : ads.get(requestId);
    }

    public void remove(String requestId) {
        ads.remove(requestId);
    }
}
