package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Stand-in of the GDT SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADExposure();

    void onADOpened();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();

    void onVideoCached();
}
