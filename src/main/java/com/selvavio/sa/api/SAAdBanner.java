package com.selvavio.sa.api;

import android.app.Activity;
import android.view.View;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.banner.StarsBannerAd;

/** A Stars banner for one slot: load, bid result, its view, show, destroy; events go to the listener. */
public final class SAAdBanner extends SAAdFacade<SAAdBanner.SABannerListener> implements StarsAdManage.StarsBannerListener, StarsBannerAd.BannerAdListener {
    private StarsBannerAd ad;

    SAAdBanner(Activity activity, long slotId) {
        super(activity, slotId);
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
        if (ad != null) {
            doBiding(win, price, ad::bidingWin, ad::bidingLoss);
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
        onLoaded();
    }

    @Override
    public void onBannerLoadFail(StarsAdError error) {
        onFailed(error);
    }

    @Override
    public void onBannerAdShow() {
        onExposure();
    }

    @Override
    public void onBannerAdClick() {
        onClicked();
    }

    @Override
    public void onBannerAdClose() {
        onClosed();
    }

    @Override
    public void onBannerAdShowError(StarsAdError error) {
        onFailed(error);
    }

    public interface SABannerListener extends SAAdListener {
    }
}
