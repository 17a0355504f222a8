package com.kuaiyou.open;

import android.app.Activity;

import com.kuaiyou.open.interfaces.AdViewVideoListener;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaiyou (AdView) SDK's reward video (stubs/: only what the adapters call): a
 * load fills at the price of standin.kuaiyou.price or fails with no fill; play runs start,
 * finish, reward and close; win/loss notices are recorded.
 */
public class VideoManager {
    private String codeId;
    private AdViewVideoListener listener;
    private long price;
    private boolean ready;

    public void loadVideoAd(Activity activity, String appId, String codeId) {
        this.codeId = codeId;
        int fill = StandInNetwork.price("kuaiyou");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onFailedReceivedVideo("no fill");
            } else {
                price = fill;
                ready = true;
                listener.onReceivedVideo();
                listener.onVideoReady();
            }
        });
    }

    public void setVideoOrientation(int orientation) {
    }

    public void setVideoListener(AdViewVideoListener listener) {
        this.listener = listener;
    }

    public long getPrice() {
        return price;
    }

    public boolean isReady() {
        return ready;
    }

    public void playVideo(Activity activity) {
        ready = false;
        StandInNetwork.record("kuaiyou", "show " + codeId);
        StandInNetwork.post(() -> {
            listener.onVideoStartPlayed();
            listener.onVideoFinished();
            listener.onRewarded("reward");
            listener.onVideoClosed();
        });
    }

    public void notifyWinPrice(int price) {
        StandInNetwork.record("kuaiyou", "win " + price);
    }

    public void notifyLossReason(AdLossInfo info) {
        StandInNetwork.record("kuaiyou", "loss " + info.price);
    }
}
