package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in of the GDT SDK's splash callbacks (stubs/: only what the adapters call). */
public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADExposure();

    void onADTick(long millisUntilFinished);

    void onNoAD(AdError error);

    void onADLoaded(long expireTimestamp);

    void onADPresent();
}
