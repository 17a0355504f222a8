package com.seldenix.ssp.ad.core.base.type;

/**
 * The ad kinds the YT server serves.
 */
public enum AdType {
    SPLASH, INTERSTITIAL, BANNER, NATIVE, NATIVE_SELF_RENDER, DRAW, REWARD;

    /**
     * The kind's name as the performance report files it.
     */
    public String getScene() {
        return name();
    }
}
