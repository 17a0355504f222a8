package com.selvavio.splash;

import android.view.View;

/** Turns the video's sound on or off. */
public final class SoundToggleClickListener implements View.OnClickListener {
    public final SplashAdView host;

    public SoundToggleClickListener(SplashAdView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.soundButton.setSelected(!host.soundButton.isSelected());
        host.videoView.toggleMute();
    }
}
