package com.selvavio.sa.api;

import android.app.Activity;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;

/** A Stars interstitial for one slot: load, bid result, show, destroy; events go to the listener. */
public final class SAAdInterstitial extends SAAdFacade<SAAdInterstitial.SAInterstitialListener> implements StarsAdManage.StarsInterstitialListener, StarsInterstitialAd.InterstitialAdListener {
    private StarsInterstitialAd ad;

    SAAdInterstitial(Activity activity, long slotId) {
        super(activity, slotId);
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadInterstitialAd(new AdSlot(slotId), activity, this);
    }

    public int getEcpm() {
        return ad == null ? 0 : ad.getECPM();
    }

    public void doBiding(boolean win, int price) {
        if (ad != null) {
            doBiding(win, price, ad::bidingWin, ad::bidingLoss);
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
        onLoaded();
    }

    @Override
    public void onInterstitialLoadFail(StarsAdError error) {
        onFailed(error);
    }

    @Override
    public void onInterstitialVideoCached(StarsInterstitialAd ad) {
    }

    @Override
    public void onInterstitialAdShow() {
        onExposure();
    }

    @Override
    public void onInterstitialAdClick() {
        onClicked();
    }

    @Override
    public void onInterstitialAdClose() {
        onClosed();
    }

    @Override
    public void onInterstitialAdShowError(StarsAdError error) {
        onFailed(error);
    }

    public interface SAInterstitialListener extends SAAdListener {
    }
}
