package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/** Stand-in of the Sigmob SDK's splash callbacks (stubs/: only what the adapters call). */
public interface WindSplashADListener {
    void onSplashAdClick(String placementId);

    void onSplashAdClose(String placementId);

    void onSplashAdLoadFail(WindAdError error, String placementId);

    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdShowError(WindAdError error, String placementId);

    void onSplashAdSkip(String placementId);
}
