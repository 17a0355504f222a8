package com.kuaiyou.open.interfaces;

/** Stand-in of the Kuaiyou (AdView) SDK's splash callbacks (stubs/: only what the adapters call). */
public interface AdViewSpreadListener {
    void onAdReceived();

    void onAdFailedReceived(String error);

    void onRenderSuccess();

    void onAdDisplayed();

    void onAdClicked();

    void onAdSpreadPrepareClosed();
}
