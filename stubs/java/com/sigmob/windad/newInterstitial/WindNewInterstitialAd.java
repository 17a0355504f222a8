package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Sigmob SDK's interstitial (stubs/: only what the adapters call): a load fills at
 * the price of standin.sigmob.price or fails with no fill; show plays show and close; win/loss
 * notices are recorded.
 */
public class WindNewInterstitialAd {
    private static final String NETWORK = "sigmob";
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private String ecpm;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price(NETWORK);
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onInterstitialAdLoadError(new WindAdError(200000, "no fill"), request.placementId);
            } else {
                ecpm = String.valueOf(price);
                ready = true;
                listener.onInterstitialAdLoadSuccess(request.placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void show(Map<String, Object> options) {
        ready = false;
        StandInNetwork.record(NETWORK, "show " + request.placementId);
        StandInNetwork.post(() -> {
            listener.onInterstitialAdShow(request.placementId);
            listener.onInterstitialAdClosed(request.placementId);
        });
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
