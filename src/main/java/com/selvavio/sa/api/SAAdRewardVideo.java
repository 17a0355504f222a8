package com.selvavio.sa.api;

import android.app.Activity;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.reward.StarsRewardVideoAd;
import com.selvavio.sa.bean.SARewardServerCallBackInf;

/** A Stars reward video for one slot: load, bid result, show, destroy; events go to the listener. */
public final class SAAdRewardVideo extends SAAdFacade<SAAdRewardVideo.SARewardVideoListener> implements StarsAdManage.StarsRewardVideoListener, StarsRewardVideoAd.RewardAdListener {
    private StarsRewardVideoAd ad;

    SAAdRewardVideo(Activity activity, long slotId) {
        super(activity, slotId);
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadRewardVideoAd(new AdSlot(slotId), activity, this);
    }

    public int getEcpm() {
        return ad == null ? 0 : ad.getECPM();
    }

    /** Reports the bid's outcome: a win at price, or a loss to price. */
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
    public void onRewardVideoLoadSuccess(StarsRewardVideoAd ad) {
        this.ad = ad;
        ad.setRewardAdListener(this);
        onLoaded();
    }

    @Override
    public void onRewardVideoLoadFail(StarsAdError error) {
        onFailed(error);
    }

    @Override
    public void onRewardVideoCached(StarsRewardVideoAd ad) {
        if (listener != null) {
            listener.onVideoCached();
        }
    }

    @Override
    public void onAdShow() {
        onExposure();
    }

    @Override
    public void onAdClick() {
        onClicked();
    }

    @Override
    public void onAdClose() {
        onClosed();
    }

    @Override
    public void onAdSkip() {
        if (listener != null) {
            listener.onVideoSkip();
        }
    }

    @Override
    public void onRewardArrived(boolean valid) {
        if (valid && listener != null) {
            listener.onAdReward();
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    @Override
    public void onVideoError(StarsAdError error) {
        onFailed(error);
    }

    public interface SARewardVideoListener extends SAAdListener {
        void onAdReward();

        void onRewardServerInf(SARewardServerCallBackInf info);

        void onVideoCached();

        void onVideoComplete();

        void onVideoSkip();
    }
}
