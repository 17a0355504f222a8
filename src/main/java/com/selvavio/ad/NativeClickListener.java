package com.selvavio.ad;

import android.view.View;

/** A click on one of the ad's click views. */
public final class NativeClickListener implements View.OnClickListener {
    public final NativeAdImpl nativeAd;

    public NativeClickListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.reportClick(0);
    }
}
