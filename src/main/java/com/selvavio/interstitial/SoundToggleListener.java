/*
 * On each click, flips the sound button's selected flag and toggles mute on the host's video view,
 * so the button state changes together with each mute toggle.
 */
package com.selvavio.interstitial;

import android.view.View;

public final class SoundToggleListener implements View.OnClickListener {

    public final InterstitialActivity host;

    public SoundToggleListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.soundButton.setSelected(!host.soundButton.isSelected());
        host.videoView.toggleMute();
    }
}
