package com.sigmob.windad.Splash;

import java.util.Map;

/** Stand-in of the Sigmob SDK's splash request (stubs/: only what the adapters call). */
public class WindSplashAdRequest {
    final String placementId;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disable) {
    }

    public void setFetchDelay(int seconds) {
    }
}
