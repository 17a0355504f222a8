package com.kuaiyou.open.interfaces;

/** Stand-in of the Kuaiyou (AdView) SDK's banner callbacks (stubs/: only what the adapters call). */
public interface AdViewBannerListener {
    void onAdReceived();

    void onAdFailedReceived(String error);

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();
}
