package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the GDT SDK's banner (stubs/: only what the adapters call): the banner is itself the
 * ad's view; a load fills at the price of standin.gdt.price or fails with no fill; placed on
 * screen it reports the exposure, and a click on it is the ad's click; notices are recorded.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int ecpm;
    private boolean valid;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInNetwork.record("gdt", "show " + posId);
        StandInNetwork.post(listener::onADExposure);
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
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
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
