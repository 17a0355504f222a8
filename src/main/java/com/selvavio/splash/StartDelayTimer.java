package com.selvavio.splash;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.CountdownTask;

/** After a second on screen the splash counts as seen: its show URLs are sent. */
public final class StartDelayTimer extends CountdownTask {
    public final SplashAdView host;

    public StartDelayTimer(SplashAdView host) {
        super(1000L);
        this.host = host;
    }

    @Override
    public void onDelayFinished() {
        if (host.adData != null) {
            AdTracker.reportEvent(host.adId, "SHOW", host.adData.items.get(0).tracking.showUrls);
        }
    }
}
