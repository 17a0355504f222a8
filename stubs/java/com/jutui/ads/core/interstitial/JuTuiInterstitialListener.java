package com.jutui.ads.core.interstitial;

import com.jutui.ads.core.modle.AdError;
import com.jutui.ads.core.modle.IJuTuiBiddingAdData;

/** Stand-in of the JuTui SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface JuTuiInterstitialListener {
    void onAdLoaded(IJuTuiBiddingAdData ad);

    void onNoAd(AdError error);

    void onAdPresent();

    void onAdClicked();

    void onAdDismissed();

    void onShowError(AdError error);
}
