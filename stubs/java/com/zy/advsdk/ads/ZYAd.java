package com.zy.advsdk.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.StandInNetwork;

/**
 * Stand-in of a ZY ad of any kind (outside code, not the SDK's own). A load fills at the network
 * price of StandInNetwork ("zy") once ZYAdSdk has an app id; the ad's view is a plain frame whose
 * text "广告" is the click area and "关闭" the close mark. show() reports the exposure; an ad whose
 * listener is a RewardListener then plays its video for VIDEO_MILLIS and grants the reward.
 */
public class ZYAd {
    public static final long VIDEO_MILLIS = 15_000L;

    public interface Listener {
        void onAdLoaded();

        void onAdError(int code, String message);

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    public interface RewardListener extends Listener {
        void onVideoComplete();

        void onReward();
    }

    private final Context context;
    private final String slotId;
    private final Listener listener;
    private int ecpm;
    private View adView;

    public ZYAd(Context context, String slotId, Listener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInNetwork.record("zy", "load " + slotId);
        int price = StandInNetwork.price("zy");
        if (ZYAdSdk.config == null || ZYAdSdk.config.appId == null) {
            StandInNetwork.post(() -> listener.onAdError(4001, "sdk not initialized"));
        } else if (price < 0) {
            StandInNetwork.post(() -> listener.onAdError(4004, "no fill"));
        } else {
            ecpm = price;
            adView = buildView();
            StandInNetwork.post(listener::onAdLoaded);
        }
    }

    public int getECPM() {
        return ecpm;
    }

    public View getAdView() {
        return adView;
    }

    /** Puts the ad's view into parent (unless it is in one) and reports the exposure. */
    public void show(ViewGroup parent) {
        if (adView.getParent() == null) parent.addView(adView);
        StandInNetwork.record("zy", "show " + slotId);
        listener.onAdShow();
        if (listener instanceof RewardListener) {
            RewardListener reward = (RewardListener) listener;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                reward.onVideoComplete();
                reward.onReward();
            }, VIDEO_MILLIS);
        }
    }

    private View buildView() {
        FrameLayout frame = new FrameLayout(context);
        TextView body = new TextView(context);
        body.setText("广告");
        body.setOnClickListener(v -> listener.onAdClick());
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (frame.getParent() != null) ((ViewGroup) frame.getParent()).removeView(frame);
            listener.onAdClose();
        });
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }
}
