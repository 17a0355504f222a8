package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import standin.StandInNetwork;

/**
 * Stand-in of the CSJ SDK's splash (stubs/: only what the adapters call): showSplashView puts a
 * plain view in the container and reports the show; a click on it is the ad's click, after which
 * the splash closes.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final String codeId;
    private SplashAdListener listener;

    CSJSplashAd(String codeId) {
        this.codeId = codeId;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        StandInNetwork.record("csj", "show " + codeId);
        View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            listener.onSplashAdClick(this);
            listener.onSplashAdClose(this, 1);
        });
        container.addView(view);
        StandInNetwork.post(() -> listener.onSplashAdShow(this));
    }
}
