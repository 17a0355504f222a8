package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;

/**
 * 魔秀开屏广告：加载后放入容器，容器上屏时曝光
 */
public class SplashLoader extends ZYAdLoader.AdCallbackLoader {
    public void load(Activity activity, AdContainer adContainer, AdRequest adRequest, AdCallback callback) {
        loadAd(activity, adContainer, adRequest, callback);
    }
}
