package com.ubix.ssp.open.video;

import android.app.Activity;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.UBiXAdLossInfo;

import standin.StandInNetwork;

/**
 * Stand-in of the UBiX SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of standin.tianxuan.price or fails with no fill; show plays exposure, completion,
 * reward and close; win/loss notices are recorded.
 */
public class UBiXRewardVideoManager {
    private String slotId;
    private UBiXRewardVideoAdListener listener;
    private long price;
    private boolean valid;

    public void loadRewardVideoAd(Activity activity, String slotId, UBiXRewardVideoExtra extra, UBiXRewardVideoAdListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd() {
        int fill = StandInNetwork.price("tianxuan");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onError(new AdError(-1, "no fill"));
            } else {
                price = fill;
                valid = true;
                listener.onAdLoadSucceed();
                listener.onVideoCached();
            }
        });
    }

    public long getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void showRewardVideo(Activity activity) {
        valid = false;
        StandInNetwork.record("tianxuan", "show " + slotId);
        StandInNetwork.post(() -> {
            listener.onAdExposed();
            listener.onVideoPlayStarted();
            listener.onVideoPlayCompleted();
            listener.onVideoRewardVerify(true, new UBiXRewardInfo());
            listener.onAdClosed();
        });
    }

    public void winNotice(int secondPrice) {
        StandInNetwork.record("tianxuan", "win " + secondPrice);
    }

    public void lossNotice(UBiXAdLossInfo info) {
        StandInNetwork.record("tianxuan", "loss " + info.winPrice);
    }

    public void destroy() {
        valid = false;
    }
}
