/*
 * Reports video playback milestones for the interstitial: start, first quartile, midpoint, third
 * quartile and completion. Each hook first checks that the host's ad info has items and that the
 * first item's matching tracking URL is valid. It then sends that URL through AdTracker with a
 * fixed event name. Completion also tells the host's video view that playback ended.
 */
package com.selvavio.interstitial;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.open.widget.video.StarsVideoView;
import com.selvavio.player.BaseVideoCallback;

public final class VideoTrackingCallback extends BaseVideoCallback {

    public final InterstitialActivity host;

    public VideoTrackingCallback(InterstitialActivity host) {
        super();
        this.host = host;
    }

    @Override
    public final void trackFirstQuartile() {
        // Only the first item's tracking URLs are used. With no items or an invalid URL, the event
        // is silently not sent.
        if (AdValidator.hasAdItems(host.adInfo)
                && AdValidator.isValidUrl(host.adInfo.items.get(0).tracking.firstQuartile))
            AdTracker.track(host.context, "VIDEO_FIRST_QUARTILE", host.adInfo.items.get(0).tracking.firstQuartile);
    }

    @Override
    public final void trackThirdQuartile() {
        if (AdValidator.hasAdItems(host.adInfo)
                && AdValidator.isValidUrl(host.adInfo.items.get(0).tracking.thirdQuartile))
            AdTracker.track(host.context, "VIDEO_THIRD_QUARTILE", host.adInfo.items.get(0).tracking.thirdQuartile);
    }

    @Override
    public final void trackComplete() {
        if (AdValidator.hasAdItems(host.adInfo)
                && AdValidator.isValidUrl(host.adInfo.items.get(0).tracking.complete))
            AdTracker.track(host.context, "VIDEO_COMPLETE", host.adInfo.items.get(0).tracking.complete);

        // This runs outside the tracking check, so the view is told that playback finished even
        // when no completion URL was tracked. A null videoView skips it.
        StarsVideoView videoView = host.videoView;
        if (videoView != null)
            videoView.onPlaybackComplete();
    }

    @Override
    public final void trackMidPoint() {
        if (AdValidator.hasAdItems(host.adInfo)
                && AdValidator.isValidUrl(host.adInfo.items.get(0).tracking.midPoint))
            AdTracker.track(host.context, "VIDEO_MID_POINT", host.adInfo.items.get(0).tracking.midPoint);
    }

    @Override
    public final void trackStart() {
        if (AdValidator.hasAdItems(host.adInfo)
                && AdValidator.isValidUrl(host.adInfo.items.get(0).tracking.start))
            AdTracker.track(host.context, "VIDEO_START", host.adInfo.items.get(0).tracking.start);
    }
}
