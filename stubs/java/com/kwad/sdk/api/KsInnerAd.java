package com.kwad.sdk.api;

/** Stand-in of the Kuaishou SDK's inner ad (stubs/: only what the adapters call). */
public interface KsInnerAd {
    int getType();

    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
