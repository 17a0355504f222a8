/*
 * Video playback callback that switches the ad's views between a playing and an idle look and
 * reports progress events. Start hides the video cover and both layouts while showing the two
 * small images, and pause only brings the cover back. Each progress report sends its event name
 * with the matching URL from the first ad item to AdTracker, but only when both the ad data and
 * that URL pass AdValidator, so a missing URL skips that event silently.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.video.BaseVideoCallback;

public final class VideoPlaybackStateListener extends BaseVideoCallback {
    public final NativeExpressAdView owner;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final ImageView smallImage;
    public final ImageView smallImage2;
    public final RelativeLayout videoCover;

    public VideoPlaybackStateListener(NativeExpressAdView adView, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.owner = adView;
        this.videoCover = relativeLayout;
        this.smallImage = imageView;
        this.smallImage2 = imageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
    }

    @Override
    public final void reportStart() {
        // 4 = INVISIBLE, 0 = VISIBLE, 8 = GONE
        this.videoCover.setVisibility(4);
        this.smallImage.setVisibility(0);
        this.smallImage2.setVisibility(0);
        this.linearLayout.setVisibility(8);
        this.linearLayout2.setVisibility(8);
        // coverView is forced fully opaque while playing.
        this.owner.coverView.setAlpha(1.0f);
        // The && short-circuits, so items.get(0) is read only after isValid passes on adData; only
        // the first item's URLs are ever tracked here.
        if (AdValidator.isValid(this.owner.adData) && AdValidator.isUrlValid(this.owner.adData.items.get(0).info.startUrl)) {
            AdTracker.track(this.owner.context, "VIDEO_START", this.owner.adData.items.get(0).info.startUrl);
        }
    }

    @Override
    public final void reportPause() {
        // Pause only shows the cover again; the small images and layouts keep their playing state
        // until completion.
        this.videoCover.setVisibility(0);
    }

    @Override
    public final void reportFirstQuartile() {
        // Quartile and midpoint reports change no views; they only send tracking events, each
        // guarded the same way as start.
        if (AdValidator.isValid(this.owner.adData) && AdValidator.isUrlValid(this.owner.adData.items.get(0).info.firstQuartileUrl)) {
            AdTracker.track(this.owner.context, "VIDEO_FIRST_QUARTILE", this.owner.adData.items.get(0).info.firstQuartileUrl);
        }
    }

    @Override
    public final void reportThirdQuartile() {
        if (AdValidator.isValid(this.owner.adData) && AdValidator.isUrlValid(this.owner.adData.items.get(0).info.thirdQuartileUrl)) {
            AdTracker.track(this.owner.context, "VIDEO_THIRD_QUARTILE", this.owner.adData.items.get(0).info.thirdQuartileUrl);
        }
    }

    @Override
    public final void reportMidPoint() {
        if (AdValidator.isValid(this.owner.adData) && AdValidator.isUrlValid(this.owner.adData.items.get(0).info.midpointUrl)) {
            AdTracker.track(this.owner.context, "VIDEO_MID_POINT", this.owner.adData.items.get(0).info.midpointUrl);
        }
    }

    @Override
    public final void reportComplete() {
        // Undoes reportStart: the cover and both layouts become visible, the small images go
        // GONE, and coverView is fully transparent.
        this.videoCover.setVisibility(0);
        this.smallImage.setVisibility(8);
        this.smallImage2.setVisibility(8);
        this.linearLayout.setVisibility(0);
        this.linearLayout2.setVisibility(0);
        this.owner.coverView.setAlpha(0.0f);
        // Tracking runs after the views are reset, so the completed layout shows even when no
        // complete URL is available.
        if (AdValidator.isValid(this.owner.adData) && AdValidator.isUrlValid(this.owner.adData.items.get(0).info.completeUrl)) {
            AdTracker.track(this.owner.context, "VIDEO_COMPLETE", this.owner.adData.items.get(0).info.completeUrl);
        }
    }
}
