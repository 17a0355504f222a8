package com.beizi.fusion;

/** Stand-in of the BeiZi SDK's splash callbacks (stubs/: only what the adapters call). */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdShown();

    void onAdTick(long millisUntilFinished);

    void onAdClicked();

    void onAdClosed();
}
