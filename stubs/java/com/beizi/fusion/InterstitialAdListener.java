package com.beizi.fusion;

/** Stand-in of the BeiZi SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdFailed(int code);

    void onAdShown();

    void onAdClick();

    void onAdClosed();
}
