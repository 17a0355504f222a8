package com.milavex.sdk.api;

import java.util.Collections;

import standin.StandInNetwork;

/** Stand-in of the Milavex SDK's feed loader (stubs/: only what the adapters call): one ad at the price of standin.milavex.price, or no fill. */
public class NativeUnifiedAd {
    private final AdRequest request;
    private final NativeAdLoadListener listener;

    public NativeUnifiedAd(AdRequest request, NativeAdLoadListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("milavex");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdError(new AdError(-1, "no fill"));
            } else {
                listener.onAdLoad(Collections.singletonList(new NativeAdData(request.codeId, price)));
            }
        });
    }
}
