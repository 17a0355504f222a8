package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the GDT SDK's interstitial (stubs/: only what the adapters call): a load fills at
 * the price of standin.gdt.price or fails with no fill; show lays a plain view over the activity
 * and reports open and exposure; a click on it is the ad's click, after which the ad closes;
 * win/loss notices are recorded.
 */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private int ecpm;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        int price = StandInNetwork.price("gdt");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAD(new AdError(5004, "no fill"));
            } else {
                ecpm = price;
                valid = true;
                listener.onADReceive();
                listener.onRenderSuccess();
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void show(Activity activity) {
        valid = false;
        StandInNetwork.record("gdt", "show " + posId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = new View(activity);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            content.removeView(v);
            listener.onADClosed();
        });
        content.addView(view);
        StandInNetwork.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("gdt", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("gdt", "loss " + info.get("winPrice"));
    }

    public void destroy() {
        valid = false;
    }
}
