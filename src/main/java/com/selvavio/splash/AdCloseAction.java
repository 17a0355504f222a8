package com.selvavio.splash;

import android.app.Activity;

import com.selvavio.interaction.SensorMotionDetector;

/** A shake or rotation past the threshold is a click on the splash. */
public final class AdCloseAction implements SensorMotionDetector.Callback {
    public final SplashAdView host;
    public final Activity activity;

    public AdCloseAction(SplashAdView host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onMotion() {
        host.handleClick(host.interactionType);
    }
}
