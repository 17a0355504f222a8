package com.sigmob.windad.Splash;

import android.view.View;
import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Sigmob SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.sigmob.price or fails with no fill; show puts a plain view in the container and
 * reports the show; a click on it is the ad's click, after which the splash closes; win/loss
 * notices are recorded.
 */
public class WindSplashAD {
    private static final String NETWORK = "sigmob";
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private String ecpm;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price(NETWORK);
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onSplashAdLoadFail(new WindAdError(200000, "no fill"), request.placementId);
            } else {
                ecpm = String.valueOf(price);
                ready = true;
                listener.onSplashAdLoadSuccess(request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void show(ViewGroup container) {
        ready = false;
        StandInNetwork.record(NETWORK, "show " + request.placementId);
        View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            listener.onSplashAdClick(request.placementId);
            listener.onSplashAdClose(request.placementId);
        });
        container.addView(view);
        StandInNetwork.post(() -> listener.onSplashAdShow(request.placementId));
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        StandInNetwork.record(NETWORK, "win " + info.get("AUCTION_PRICE"));
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        StandInNetwork.record(NETWORK, "loss " + info.get("AUCTION_PRICE"));
    }

    public void destroy() {
        ready = false;
    }
}
