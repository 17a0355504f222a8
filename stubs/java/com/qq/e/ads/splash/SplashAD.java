package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the GDT SDK's splash (stubs/: only what the adapters call): fetchAdOnly fills at the
 * price of standin.gdt.price or fails with no fill; showAd puts a plain view in the container and
 * reports present and exposure; a click on it is the ad's click, after which the splash is
 * dismissed; win/loss notices are recorded.
 */
public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private int ecpm;
    private boolean valid;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        int price = StandInNetwork.price("gdt");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAD(new AdError(5004, "no fill"));
            } else {
                ecpm = price;
                valid = true;
                listener.onADLoaded(System.currentTimeMillis() + 1800_000L);
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAd(ViewGroup container) {
        valid = false;
        StandInNetwork.record("gdt", "show " + posId);
        View view = new View(context);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            listener.onADDismissed();
        });
        container.addView(view);
        StandInNetwork.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
        });
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("gdt", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("gdt", "loss " + info.get("winPrice"));
    }
}
