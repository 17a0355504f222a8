package com.selvavio.sa.api;

import android.app.Activity;
import android.view.View;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.banner.StarsBannerAd;

/** A Stars banner for one slot: load, bid result, its view, show, destroy; events go to the listener. */
public final class SAAdBanner implements StarsAdManage.StarsBannerListener, StarsBannerAd.BannerAdListener {
    private final Activity activity;
    private final long slotId;
    private SABannerListener listener;
    private StarsBannerAd ad;

    SAAdBanner(Activity activity, long slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setADListener(SABannerListener listener) {
        this.listener = listener;
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadBannerAd(new AdSlot(slotId), activity, this);
    }

    public int getEcpm() {
        return ad == null ? 0 : ad.getECPM();
    }

    public View getBannerAdView() {
        return ad == null ? null : ad.getBannerAdView();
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

    /** The view shows itself once attached; nothing more to do here. */
    public void show() {
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onBannerLoadSuccess(StarsBannerAd ad) {
        this.ad = ad;
        ad.setBannerAdListener(this);
        if (listener != null) {
            listener.onAdSucceed();
        }
    }

    @Override
    public void onBannerLoadFail(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public void onBannerAdShow() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onBannerAdClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onBannerAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onBannerAdShowError(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    public interface SABannerListener {
        void onAdClicked();

        void onAdClose();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdSucceed();
    }
}
