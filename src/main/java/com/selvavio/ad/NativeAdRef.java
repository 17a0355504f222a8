package com.selvavio.ad;

/**
 * Wraps the native ad handed to the shake hint task.
 */
public final class NativeAdRef {
    /**
     * Set once at construction; the wrapped ad is not checked for null.
     */
    public final NativeAdImpl nativeAd;

    public NativeAdRef(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }
}
