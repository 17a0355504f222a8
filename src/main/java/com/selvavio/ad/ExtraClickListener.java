package com.selvavio.ad;

import android.view.View;

/** A click on one of the ad's extra views. */
public final class ExtraClickListener implements View.OnClickListener {
    public final NativeAdImpl nativeAd;

    public ExtraClickListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.reportClick(2);
    }
}
