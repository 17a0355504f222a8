package com.jutui.ads.core.nativeex;

import com.jutui.ads.core.modle.AdError;

import java.util.List;

/** Stand-in of the JuTui SDK's express-feed load callbacks (stubs/: only what the adapters call). */
public interface JuTuiNativeExpressAdLoadListener {
    void onAdLoadFail(AdError error);

    void onAdLoadSuccess(List<NativeExpressAd> ads);
}
