package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;

/**
 * 魔秀信息流模板广告
 */
public class FeedLoader extends ZYAdLoader.ExpressLoader {
    public void load(Activity activity, AdContainer adContainer, AdRequest adRequest, DMAdConfig dmAdConfig, boolean isSwipe, ExpressCallback callback) {
        loadAd(activity, adContainer, adRequest, callback);
    }
}
