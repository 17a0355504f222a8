package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.common.LifecycleListener;

/** Destroys the banner when the activity it was loaded for is destroyed. */
public final class PendingAd implements LifecycleListener {
    public final BannerAdImpl banner;

    public PendingAd(BannerAdImpl banner) {
        this.banner = banner;
    }

    @Override
    public void onLifecycleChange(int event, Activity activity) {
        if (event == 5 && activity == banner.activity) {
            banner.destroy();
        }
    }
}
