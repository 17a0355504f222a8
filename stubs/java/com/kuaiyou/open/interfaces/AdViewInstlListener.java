package com.kuaiyou.open.interfaces;

/** Stand-in of the Kuaiyou (AdView) SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface AdViewInstlListener {
    void onAdReceived();

    void onAdReady();

    void onAdFailedReceived(String error);

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();
}
