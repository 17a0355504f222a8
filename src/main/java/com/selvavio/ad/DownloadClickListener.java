package com.selvavio.ad;

import android.app.Activity;
import android.view.View;

/** A click on the ad's call-to-action (download) view. */
public final class DownloadClickListener implements View.OnClickListener {
    public final NativeAdImpl nativeAd;
    public final Activity activity;

    public DownloadClickListener(NativeAdImpl nativeAd, Activity activity) {
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        nativeAd.reportClick(1);
    }
}
