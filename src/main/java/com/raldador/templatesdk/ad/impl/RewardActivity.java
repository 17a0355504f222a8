package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Full-screen host of the pending reward ad (RewardAdImpl.currentAd is handed over by its show
 * call); the ad is rendered once the screen has its size.
 */
public class RewardActivity extends Activity {

    public static RewardAdImpl currentAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        RewardAdImpl ad = currentAd;
        currentAd = null;
        if (ad == null) {
            finish();
            return;
        }
        container.post(() -> {
            ad.showAd(container, this);
        });
    }
}
