package com.fl.saas.adx.api.mixNative;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in of the FunLink SDK's native event listener (stubs/: the callbacks the adapters implement). */
public interface NativeEventListener {
    void onAdImpressed(NativeAdView view);

    void onAdClicked(NativeAdView view);

    void onAdFailed(NativeAdView view, FLError error);

    void onAdClose(NativeAdView view);

    void onAdVideoStart(NativeAdView view);

    void onAdVideoEnd(NativeAdView view);

    void onAdVideoProgress(NativeAdView view, long progress);
}
