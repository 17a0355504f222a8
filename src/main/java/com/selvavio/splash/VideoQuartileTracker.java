package com.selvavio.splash;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.model.AdItem;
import com.selvavio.player.BaseVideoCallback;

/** Sends the splash video's progress marks to its tracking URLs. */
public final class VideoQuartileTracker extends BaseVideoCallback {
    public final SplashAdView host;

    public VideoQuartileTracker(SplashAdView host) {
        this.host = host;
    }

    private AdItem.Tracking tracking() {
        return AdValidator.hasTracking(host.adData) ? host.adData.items.get(0).tracking : null;
    }

    @Override
    public void trackStart() {
        if (tracking() != null) {
            AdTracker.reportEvent(host.adId, "VIDEO_START", tracking().startUrls);
        }
    }

    @Override
    public void trackFirstQuartile() {
        if (tracking() != null) {
            AdTracker.reportEvent(host.adId, "VIDEO_FIRST_QUARTILE", tracking().firstQuartileUrls);
        }
    }

    @Override
    public void trackMidPoint() {
        if (tracking() != null) {
            AdTracker.reportEvent(host.adId, "VIDEO_MID_POINT", tracking().midPointUrls);
        }
    }

    @Override
    public void trackThirdQuartile() {
        if (tracking() != null) {
            AdTracker.reportEvent(host.adId, "VIDEO_THIRD_QUARTILE", tracking().thirdQuartileUrls);
        }
    }
}
