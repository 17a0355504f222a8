/*
 * Turns video playback callbacks into tracking calls for the native ad's first ad and into calls
 * on the app's video listener. Start and complete do both. The quartile and midpoint events only
 * fire tracking. Pause and progress only reach the listener. Each tracking call uses the ad's
 * sessionId and a named event with that event's URL list.
 */
package com.selvavio.ad;

import com.selvavio.open.api.StartsVideoListener;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.video.BaseVideoCallback;

public final class VideoEventReporter extends BaseVideoCallback {
    public final NativeAdImpl nativeAd;

    public VideoEventReporter(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void onVideoProgressUpdate(long current, long duration) {
        // The listener is read from the ad on every event, so one set after playback begins still
        // receives later events.
        StartsVideoListener startsVideoListener = this.nativeAd.videoListener;
        if (startsVideoListener != null) {
            startsVideoListener.onVideoProgressUpdate(current, duration);
        }
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void reportStart() {
        // Tracking fires only when the response has tracking data and a non-empty URL list for
        // this event; the listener is notified either way.
        if (AdValidator.hasTracking(this.nativeAd.adResponse) && AdValidator.isNotEmpty(this.nativeAd.adResponse.ads.get(0).tracking.startUrls)) {
            NativeAdImpl nativeAd = this.nativeAd;
            AdTracker.trackEvent(nativeAd.sessionId, "VIDEO_START", nativeAd.adResponse.ads.get(0).tracking.startUrls);
        }
        StartsVideoListener startsVideoListener = this.nativeAd.videoListener;
        if (startsVideoListener != null) {
            startsVideoListener.onVideoStart();
        }
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void reportFirstQuartile() {
        // Quartile and midpoint events go to tracking only; no listener method is called for them.
        if (AdValidator.hasTracking(this.nativeAd.adResponse) && AdValidator.isNotEmpty(this.nativeAd.adResponse.ads.get(0).tracking.firstQuartileUrls)) {
            NativeAdImpl nativeAd = this.nativeAd;
            AdTracker.trackEvent(nativeAd.sessionId, "VIDEO_FIRST_QUARTILE", nativeAd.adResponse.ads.get(0).tracking.firstQuartileUrls);
        }
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void reportMidPoint() {
        if (AdValidator.hasTracking(this.nativeAd.adResponse) && AdValidator.isNotEmpty(this.nativeAd.adResponse.ads.get(0).tracking.midPointUrls)) {
            NativeAdImpl nativeAd = this.nativeAd;
            AdTracker.trackEvent(nativeAd.sessionId, "VIDEO_MID_POINT", nativeAd.adResponse.ads.get(0).tracking.midPointUrls);
        }
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void reportThirdQuartile() {
        if (AdValidator.hasTracking(this.nativeAd.adResponse) && AdValidator.isNotEmpty(this.nativeAd.adResponse.ads.get(0).tracking.thirdQuartileUrls)) {
            NativeAdImpl nativeAd = this.nativeAd;
            AdTracker.trackEvent(nativeAd.sessionId, "VIDEO_THIRD_QUARTILE", nativeAd.adResponse.ads.get(0).tracking.thirdQuartileUrls);
        }
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void reportComplete() {
        if (AdValidator.hasTracking(this.nativeAd.adResponse) && AdValidator.isNotEmpty(this.nativeAd.adResponse.ads.get(0).tracking.completeUrls)) {
            NativeAdImpl nativeAd = this.nativeAd;
            AdTracker.trackEvent(nativeAd.sessionId, "VIDEO_COMPLETE", nativeAd.adResponse.ads.get(0).tracking.completeUrls);
        }
        StartsVideoListener startsVideoListener = this.nativeAd.videoListener;
        if (startsVideoListener != null) {
            startsVideoListener.onVideoComplete();
        }
    }

    @Override // com.selvavio.video.BaseVideoCallback
    public final void reportPause() {
        // Pause goes only to the listener; no tracking URL is sent.
        StartsVideoListener startsVideoListener = this.nativeAd.videoListener;
        if (startsVideoListener != null) {
            startsVideoListener.onVideoPause();
        }
    }
}
