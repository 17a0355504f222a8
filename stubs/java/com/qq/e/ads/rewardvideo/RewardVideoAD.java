package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the GDT SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of standin.gdt.price or fails with no fill; show plays show, reward, end and close;
 * win/loss notices are recorded. videoMuted is the adapter's mute flag.
 */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private int ecpm;
    private boolean valid;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener, boolean videoMuted) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        int price = StandInNetwork.price("gdt");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(new AdError(5004, "no fill"));
            } else {
                ecpm = price;
                valid = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return valid;
    }

    public void showAD(Activity activity) {
        valid = false;
        StandInNetwork.record("gdt", "show " + posId);
        StandInNetwork.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public void sendWinNotification(Map<String, Object> map) {
        StandInNetwork.record("gdt", "win " + map.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> map) {
        StandInNetwork.record("gdt", "loss " + map.get("winPrice"));
    }
}
