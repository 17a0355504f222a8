package com.zenvero.advista.mob.ad.self;

/**
 * Events of a self-render (native feeds) ad.
 */
public interface NativeAdListener {
    void onLoadError(int code, String message);

    void onNativeFeedAdLoaded(NativeFeedsData data);

    void onAdExposure();

    void onAdClicked();
}
