package com.sigmob.windad.newInterstitial;

import java.util.Map;

/** Stand-in of the Sigmob SDK's interstitial request (stubs/: only what the adapters call). */
public class WindNewInterstitialAdRequest {
    final String placementId;

    public WindNewInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
