package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;

/**
 * 魔秀插屏模板广告
 */
public class InterstitialLoader extends ZYAdLoader.ExpressLoader {
    public void load(Activity activity, AdContainer adContainer, AdRequest adRequest, boolean isSwipe, ExpressCallback callback) {
        loadAd(activity, adContainer, adRequest, callback);
    }
}
