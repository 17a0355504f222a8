package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in of the FunLink SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdFailed(FLError error);

    void onAdDisplay();

    void onAdClick(String extra);

    void onAdClosed();
}
