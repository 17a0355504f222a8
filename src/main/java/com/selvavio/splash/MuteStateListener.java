package com.selvavio.splash;

import com.selvavio.support.ActionHandler;

/** The click took the user out of the app: the video pauses. */
public final class MuteStateListener implements ActionHandler.Callback {
    public final SplashAdView host;

    public MuteStateListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onLeaveApp() {
        if (host.videoView != null) {
            host.videoView.pause(false);
        }
    }
}
