package com.selvavio.sa.api;

import android.app.Activity;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;

/** A Stars interstitial for one slot: load, bid result, show, destroy; events go to the listener. */
public final class SAAdInterstitial implements StarsAdManage.StarsInterstitialListener, StarsInterstitialAd.InterstitialAdListener {
    private final Activity activity;
    private final long slotId;
    private SAInterstitialListener listener;
    private StarsInterstitialAd ad;

    SAAdInterstitial(Activity activity, long slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setADListener(SAInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadInterstitialAd(new AdSlot(slotId), activity, this);
    }

    public int getEcpm() {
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

    public void show(Activity activity) {
        if (ad != null) {
            ad.showAd(activity);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    @Override
    public void onInterstitialLoadSuccess(StarsInterstitialAd ad) {
        this.ad = ad;
        ad.setInterstitialAdListener(this);
        if (listener != null) {
            listener.onAdSucceed();
        }
    }

    @Override
    public void onInterstitialLoadFail(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public void onInterstitialVideoCached(StarsInterstitialAd ad) {
    }

    @Override
    public void onInterstitialAdShow() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onInterstitialAdClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onInterstitialAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onInterstitialAdShowError(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    public interface SAInterstitialListener {
        void onAdClicked();

        void onAdClose();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdSucceed();
    }
}
