package com.jutui.ads.core.splash;

import com.jutui.ads.core.modle.AdError;
import com.jutui.ads.core.modle.IJuTuiBiddingAdData;

/** Stand-in of the JuTui SDK's splash callbacks (stubs/: only what the adapters call). */
public interface JuTuiSplashListener {
    void onAdLoaded(IJuTuiBiddingAdData ad);

    void onNoAd(AdError error);

    void onAdPresent();

    void onAdClicked();

    void onAdDismissed();

    void onShowError(AdError error);
}
