package com.milavex.sdk.api;

import android.view.View;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of one Milavex feed ad (stubs/: only what the adapters call): its feed view is a plain
 * view (none when standin.milavex.render=fail) that shows once on screen; a click on it is the
 * ad's click; notices are recorded.
 */
public class NativeAdData {
    private final int price;
    private final View feedView;
    private NativeAdAllEventListener listener;

    NativeAdData(String codeId, int price) {
        this.price = price;
        this.feedView = StandInNetwork.renderFails("milavex") ? null : new StandInAdView(StandInNetwork.appContext(), codeId,
                () -> listener.onAdExposed(), () -> listener.onAdClicked());
    }

    public int getPrice() {
        return price;
    }

    public View getFeedView() {
        return feedView;
    }

    public void setNativeAdEventListener(NativeAdAllEventListener listener) {
        this.listener = listener;
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandInNetwork.record("milavex", "win " + info.get("expectCostPrice"));
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandInNetwork.record("milavex", "loss " + info.get("winPrice"));
    }

    public void destroy() {
    }
}
