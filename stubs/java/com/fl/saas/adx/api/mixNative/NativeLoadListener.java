package com.fl.saas.adx.api.mixNative;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in of the FunLink SDK's native load listener (stubs/: the callbacks the adapters implement). */
public interface NativeLoadListener {
    void onAdFailed(FLError error);

    void onNativeAdLoaded(NativeAd ad);
}
