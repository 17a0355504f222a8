package com.meishu.sdk.core.ad.interstitial;

import com.meishu.sdk.core.utils.AdError;

/** Stand-in of the Meishu SDK's interstitial load callbacks (stubs/: only what the adapters call). */
public interface InterstitialAdLoadListener {
    void onAdFail(Object ad, AdError error, int index);

    void onLoadFail(AdError error);

    void onLoadSuccess(Object ad);

    void onRenderSuccess(Object ad);
}
