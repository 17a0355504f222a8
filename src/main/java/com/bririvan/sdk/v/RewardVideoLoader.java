package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;
import com.zy.advsdk.ads.ZYAd;

/**
 * 魔秀激励视频广告：视频播完后发放奖励
 */
public class RewardVideoLoader implements ZYAd.RewardListener {
    private AdContainer adContainer;
    private AdCallback callback;
    private ZYAd ad;

    public void load(Activity activity, AdContainer adContainer, AdRequest adRequest, boolean isSwipe, AdCallback callback) {
        this.adContainer = adContainer;
        this.callback = callback;
        ad = new ZYAd(activity, adRequest.getSlotId(), this);
        ad.loadAd();
    }

    @Override
    public void onAdLoaded() {
        // 广告视图交给容器，容器上屏时曝光
        adContainer.setAd(ad.getAdView(), () -> ad.show(adContainer));
        callback.onAdLoad(ad.getECPM());
    }

    @Override
    public void onAdError(int code, String message) {
        callback.onAdError("魔秀广告加载失败: " + code + "," + message);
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

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete();
    }

    @Override
    public void onReward() {
        callback.onRewardVerify();
    }
}
