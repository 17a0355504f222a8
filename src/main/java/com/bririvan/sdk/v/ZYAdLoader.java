package com.bririvan.sdk.v;

import android.app.Activity;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.w0.AdRequest;
import com.zy.advsdk.ads.ZYAd;

/**
 * 魔秀广告加载器的共同部分：加载后放入容器，容器上屏时曝光；事件交给回调
 */
abstract class ZYAdLoader<C> implements ZYAd.Listener {
    C callback;
    private AdContainer adContainer;
    private ZYAd ad;

    void loadAd(Activity activity, AdContainer adContainer, AdRequest adRequest, C callback) {
        this.adContainer = adContainer;
        this.callback = callback;
        ad = new ZYAd(activity, adRequest.getSlotId(), this);
        ad.loadAd();
    }

    @Override
    public void onAdLoaded() {
        // 广告视图交给容器，容器上屏时曝光
        adContainer.setAd(ad.getAdView(), () -> ad.show(adContainer));
        onLoad(ad.getECPM());
    }

    @Override
    public void onAdError(int code, String message) {
        onError("魔秀广告加载失败: " + code + "," + message);
    }

    abstract void onLoad(int price);

    abstract void onError(String message);

    /** 模板广告（信息流、插屏）：事件交给 ExpressCallback */
    abstract static class ExpressLoader extends ZYAdLoader<ExpressCallback> {
        @Override
        void onLoad(int price) {
            callback.onExpressLoad(price);
        }

        @Override
        void onError(String message) {
            callback.onExpressError(message);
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

    /** 开屏、激励视频广告：事件交给 AdCallback */
    abstract static class AdCallbackLoader extends ZYAdLoader<AdCallback> {
        @Override
        void onLoad(int price) {
            callback.onAdLoad(price);
        }

        @Override
        void onError(String message) {
            callback.onAdError(message);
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
}
