package com.meishu.sdk.core.ad.reward;

import android.app.Activity;

import com.meishu.sdk.core.ad.AdData;

import java.util.HashMap;
import java.util.Map;

import standin.StandInNetwork;

/** Stand-in of the Meishu SDK's reward video (stubs/): show plays exposure, completion, reward and close. */
public class RewardVideoAd {
    private final String pid;
    private final AdData data;
    private RewardInteractionListener interactionListener;
    private RewardAdMediaListener mediaListener;

    RewardVideoAd(String pid, AdData data) {
        this.pid = pid;
        this.data = data;
    }

    public AdData getData() {
        return data;
    }

    public void setInteractionListener(RewardInteractionListener listener) {
        interactionListener = listener;
    }

    public void setMediaListener(RewardAdMediaListener listener) {
        mediaListener = listener;
    }

    public void showAd(Activity activity) {
        StandInNetwork.record("meishu", "show " + pid);
        StandInNetwork.post(() -> {
            interactionListener.onAdExposure();
            mediaListener.onVideoStart();
            mediaListener.onVideoCompleted();
            interactionListener.onReward(new HashMap<>());
            interactionListener.onAdClosed();
        });
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("meishu", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("meishu", "loss " + info.get("winPrice"));
    }
}
