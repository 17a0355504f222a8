package com.selvavio.sa.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.splash.StarsSplashAd;

/** A Stars splash for one slot: load, bid result, show in a container, destroy; events go to the listener. */
public final class SAAdSplash extends SAAdFacade<SAAdSplash.SASplashListener> implements StarsAdManage.StarsSplashListener, StarsSplashAd.SplashAdListener {
    private StarsSplashAd ad;

    SAAdSplash(Activity activity, long slotId) {
        super(activity, slotId);
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadSplashAd(new AdSlot(slotId), activity, this);
    }

    public int getECPM() {
        return ad == null ? 0 : ad.getECPM();
    }

    public void doBiding(boolean win, int price) {
        if (ad != null) {
            doBiding(win, price, ad::bidingWin, ad::bidingLoss);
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
        onLoaded();
    }

    @Override
    public void onSplashLoadFail(StarsAdError error) {
        onFailed(error);
    }

    @Override
    public void onSplashAdShow() {
        onExposure();
    }

    @Override
    public void onSplashAdClick() {
        onClicked();
    }

    @Override
    public void onSplashAdClose() {
        onClosed();
    }

    @Override
    public void onSplashAdSkip() {
        onClosed();
    }

    @Override
    public void onSplashAdShowError(StarsAdError error) {
        onFailed(error);
    }

    public interface SASplashListener extends SAAdListener {
    }
}
