package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Full-screen host of the pending interstitial ad (InterstitialAdImpl.currentAd is handed over by its show
 * call); the ad is rendered once the screen has its size.
 */
public class InterstitialActivity extends Activity {

    public static InterstitialAdImpl currentAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        InterstitialAdImpl ad = currentAd;
        currentAd = null;
        if (ad == null) {
            finish();
            return;
        }
        container.post(() -> {
            ad.activity = this;
            ad.renderAd(container, this);
        });
    }
}
