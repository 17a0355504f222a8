package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of the Sigmob SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of the setting standin.sigmob.price or fails with no fill; show plays start, end,
 * reward and close; win/loss notices are recorded.
 */
public class WindRewardVideoAd {
    private static final String NETWORK = "sigmob";
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private String ecpm;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price(NETWORK);
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onRewardAdLoadError(new WindAdError(200000, "no fill"), request.placementId);
            } else {
                ecpm = String.valueOf(price);
                ready = true;
                listener.onRewardAdLoadSuccess(request.placementId);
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
            listener.onRewardAdPlayStart(request.placementId);
            listener.onRewardAdPlayEnd(request.placementId);
            listener.onRewardAdRewarded(new WindRewardInfo(true), request.placementId);
            listener.onRewardAdClosed(request.placementId);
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
