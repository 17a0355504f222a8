package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.common.LifecycleListener;

/** Destroys the shown splash when the activity it was shown in is destroyed. */
public final class SplashAdEventListener implements LifecycleListener {
    public final SplashContainer wrapper;

    public SplashAdEventListener(SplashContainer wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onLifecycleChange(int event, Activity activity) {
        if (event == 5 && activity == wrapper.splashAd.activity) {
            wrapper.splashAd.destroy();
        }
    }
}
