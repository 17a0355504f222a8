package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in of the GDT SDK's banner callbacks (stubs/: only what the adapters call). */
public interface UnifiedBannerADListener {
    void onADExposure();

    void onADClosed();

    void onADLeftApplication();

    void onADReceive();

    void onNoAD(AdError error);

    void onADClicked();
}
