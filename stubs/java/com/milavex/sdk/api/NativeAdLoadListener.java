package com.milavex.sdk.api;

import java.util.List;

/** Stand-in of the Milavex SDK's feed load callbacks (stubs/: only what the adapters call). */
public interface NativeAdLoadListener {
    void onAdError(AdError error);

    void onAdLoad(List<NativeAdData> ads);
}
