package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;
import com.zy.advsdk.ads.ZYAd;

/**
 * 魔秀信息流模板广告
 */
public class FeedLoader implements ZYAd.Listener {
    private AdContainer adContainer;
    private ExpressCallback callback;
    private ZYAd ad;

    public void load(Activity activity, AdContainer adContainer, AdRequest adRequest, DMAdConfig dmAdConfig, boolean isSwipe, ExpressCallback callback) {
        this.adContainer = adContainer;
        this.callback = callback;
        ad = new ZYAd(activity, adRequest.getSlotId(), this);
        ad.loadAd();
    }

    @Override
    public void onAdLoaded() {
        // 广告视图交给容器，容器上屏时曝光
        adContainer.setAd(ad.getAdView(), () -> ad.show(adContainer));
        callback.onExpressLoad(ad.getECPM());
    }

    @Override
    public void onAdError(int code, String message) {
        callback.onExpressError("魔秀广告加载失败: " + code + "," + message);
    }

    @Override
    public void onAdShow() {
        callback.onAdShow();
    }

    @Override
    public void onAdClick() {
        callback.onAdClick();
    }

    @Override
    public void onAdClose() {
        callback.onAdClose();
    }
}
