package com.jutui.ads.core.reward;

import android.app.Activity;
import android.content.Context;

import com.jutui.ads.core.JuTuiAdSlot;
import com.jutui.ads.core.modle.AdError;
import com.jutui.ads.core.modle.IJuTuiBiddingAdData;

import standin.StandInNetwork;

/**
 * Stand-in of the JuTui SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of standin.jutui.price or reports no ad; show plays present, completion, reward and
 * dismiss; win/loss notices are recorded.
 */
public class JuTuiRewardVideoAd {
    private final JuTuiAdSlot slot;
    private final JuTuiRewardVideoAdListener listener;
    private boolean valid;

    public JuTuiRewardVideoAd(Context context, JuTuiAdSlot slot, JuTuiRewardVideoAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("jutui");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAd(new AdError(-1, "no fill"));
                return;
            }
            valid = true;
            listener.onAdLoaded(new IJuTuiBiddingAdData() {
                @Override
                public long getEcpm() {
                    return price;
                }

                @Override
                public void notifyWin(int winPrice) {
                    StandInNetwork.record("jutui", "win " + winPrice);
                }

                @Override
                public void notifyLoss(int winPrice, LOSS_REASON reason, String winner) {
                    StandInNetwork.record("jutui", "loss " + winPrice);
                }
            });
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void show(Activity activity) {
        valid = false;
        StandInNetwork.record("jutui", "show " + slot.slotId);
        StandInNetwork.post(() -> {
            listener.onAdPresent();
            listener.onVideoAdComplete();
            listener.onVideoRewarded();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        valid = false;
    }
}
