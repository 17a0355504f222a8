package com.selvavio.sa.api;

import android.app.Activity;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.reward.StarsRewardVideoAd;
import com.selvavio.sa.bean.SARewardServerCallBackInf;

/** A Stars reward video for one slot: load, bid result, show, destroy; events go to the listener. */
public final class SAAdRewardVideo implements StarsAdManage.StarsRewardVideoListener, StarsRewardVideoAd.RewardAdListener {
    private final Activity activity;
    private final long slotId;
    private SARewardVideoListener listener;
    private StarsRewardVideoAd ad;

    SAAdRewardVideo(Activity activity, long slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void setADListener(SARewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        InitializerHolder.initializer.getAdManager().loadRewardVideoAd(new AdSlot(slotId), activity, this);
    }

    public int getEcpm() {
        return ad == null ? 0 : ad.getECPM();
    }

    /** Reports the bid's outcome: a win at price, or a loss to price. */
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
    public void onRewardVideoLoadSuccess(StarsRewardVideoAd ad) {
        this.ad = ad;
        ad.setRewardAdListener(this);
        if (listener != null) {
            listener.onAdSucceed();
        }
    }

    @Override
    public void onRewardVideoLoadFail(StarsAdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public void onRewardVideoCached(StarsRewardVideoAd ad) {
        if (listener != null) {
            listener.onVideoCached();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onAdClose();
        }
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
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    public interface SARewardVideoListener {
        void onAdClicked();

        void onAdClose();

        void onAdExposure();

        void onAdFailed(StarsAdError error);

        void onAdReward();

        void onAdSucceed();

        void onRewardServerInf(SARewardServerCallBackInf info);

        void onVideoCached();

        void onVideoComplete();

        void onVideoSkip();
    }
}
