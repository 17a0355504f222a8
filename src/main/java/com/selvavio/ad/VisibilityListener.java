package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.common.LifecycleListener;

/** Pauses the native ad's video while its activity is paused. */
public final class VisibilityListener implements LifecycleListener {
    public final NativeAdImpl nativeAd;

    public VisibilityListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onLifecycleChange(int event, Activity activity) {
        if (activity == nativeAd.activity && nativeAd.videoView != null) {
            if (event == 3) {
                nativeAd.videoView.pause(false);
            } else if (event == 2) {
                nativeAd.videoView.resume();
            }
        }
    }
}
