package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in of TopOn's native load callbacks (stubs/: the callbacks the adapters implement). */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
