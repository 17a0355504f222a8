package com.selvavio.sa.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.splash.StarsSplashAd;

/** A Stars splash for one slot: load, bid result, show in a container, destroy; events go to the listener. */
public final class SAAdSplash implements StarsAdManage.StarsSplashListener, StarsSplashAd.SplashAdListener {
    private final Activity activity;
    private final long slotId;
    private SASplashListener listener;
    private StarsSplashAd ad;

    SAAdSplash(Activity activity, long slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setADListener(SASplashListener listener) {
        this.listener = listener;
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadSplashAd(new AdSlot(slotId), activity, this);
    }

    public int getECPM() {
        return ad == null ? 0 : ad.getECPM();
    }

    public void doBiding(boolean win, int price) {
        if (ad == null) {
            return;
        }
        if (win) {
            ad.bidingWin(String.valueOf(price));
        } else {
            ad.bidingLoss(String.valueOf(price), String.valueOf(price));
        }
    }

    public void show(Activity activity, ViewGroup container) {
        if (ad != null) {
            ad.showAd(activity, container);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onSplashLoadSuccess(StarsSplashAd ad) {
        this.ad = ad;
        ad.setSplashAdListener(this);
        if (listener != null) {
            listener.onAdSucceed();
        }
    }

    @Override
    public void onSplashLoadFail(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public void onSplashAdShow() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onSplashAdClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onSplashAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onSplashAdSkip() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onSplashAdShowError(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    public interface SASplashListener {
        void onAdClicked();

        void onAdClose();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdSucceed();
    }
}
