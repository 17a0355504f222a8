/*
 * Records the result of the video cache step on the native ad: videoCacheState becomes 1 when
 * caching succeeded and 2 when it failed.
 */
package com.selvavio.ad;

import com.selvavio.ad2.LoadResultCallback;

public final class NativeStateListener implements LoadResultCallback {
    public final NativeAdImpl nativeAd;

    public NativeStateListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override // com.selvavio.ad2.LoadResultCallback
    public final void onCacheResult(boolean success) {
        if (success) {
            this.nativeAd.videoCacheState = 1;
        } else {
            this.nativeAd.videoCacheState = 2;
        }
    }
}
