package com.selvavio.ad;

import com.selvavio.support.ActionHandler;

/** The click took the user out of the app: the native ad's video pauses. */
public final class ActionCallback implements ActionHandler.Callback {
    public final NativeAdImpl nativeAd;

    public ActionCallback(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onLeaveApp() {
        nativeAd.pauseVideo();
    }
}
