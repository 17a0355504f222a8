package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of TopOn's reward video (stubs/: only what the adapters call): a load fills at the
 * price of standin.topon.price or fails with no fill; show plays start, end, reward and close;
 * the ADX win/loss notices are recorded.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdInfo adInfo;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        int price = StandInNetwork.price("topon");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onRewardedVideoAdFailed(new AdError("4001", "no fill"));
            } else {
                adInfo = new ATAdInfo(price, new IATAdxHandler() {
                    @Override
                    public void notifyWin(Map<String, Object> extras) {
                        StandInNetwork.record("topon", "win " + price);
                    }

                    @Override
                    public void notifyLose(LOSS_REASON reason, Number winPrice, Map<String, Object> extras) {
                        StandInNetwork.record("topon", "loss " + winPrice.intValue());
                    }
                });
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo);
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public void show(Activity activity) {
        ATAdInfo info = adInfo;
        adInfo = null;
        StandInNetwork.record("topon", "show " + placementId);
        StandInNetwork.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
