package com.selvavio.ad;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.CountdownTask;

/** After a second on screen the native ad counts as seen: its show URLs are sent. */
public final class ExposureTask extends CountdownTask {
    public final NativeAdImpl nativeAd;

    public ExposureTask(NativeAdImpl nativeAd) {
        super(1000L);
        this.nativeAd = nativeAd;
    }

    @Override
    public void onDelayFinished() {
        if (nativeAd.adResponse != null) {
            AdTracker.reportEvent(nativeAd.adId, "SHOW", nativeAd.adResponse.ads.get(0).tracking.showUrls);
        }
    }

    public void release() {
        cancel();
    }
}
