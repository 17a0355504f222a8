package com.beizi.fusion;

import android.view.View;

/** Stand-in of the BeiZi SDK's feed callbacks (stubs/: only what the adapters call). */
public interface NativeAdListener {
    void onAdLoaded(View view);

    void onAdFailed(int code);

    void onAdShown();

    void onAdClick();

    void onAdClosed();

    void onAdClosed(View view);
}
