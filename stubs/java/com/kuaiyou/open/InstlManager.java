package com.kuaiyou.open;

import android.app.Activity;
import android.view.ViewGroup;

import com.kuaiyou.open.interfaces.AdViewInstlListener;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaiyou (AdView) SDK's interstitial (stubs/: only what the adapters call): a
 * load fills at the price of standin.kuaiyou.price or fails with no fill; show lays its view over
 * the activity; a click on it is the ad's click, after which the ad closes; notices are recorded.
 */
public class InstlManager {
    private String codeId;
    private AdViewInstlListener listener;
    private long price;

    public void loadInstlAd(Activity activity, String appId, String codeId, boolean autoClose) {
        this.codeId = codeId;
        int fill = StandInNetwork.price("kuaiyou");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onAdFailedReceived("no fill");
            } else {
                price = fill;
                listener.onAdReceived();
                listener.onAdReady();
            }
        });
    }

    public void setInstlListener(AdViewInstlListener listener) {
        this.listener = listener;
    }

    public long getPrice() {
        return price;
    }

    public void showInstl(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, codeId, listener::onAdDisplayed, () -> {
            listener.onAdClicked();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdClosed();
        }));
    }

    public void notifyWinPrice(int price) {
        StandInNetwork.record("kuaiyou", "win " + price);
    }

    public void notifyLossReason(AdLossInfo info) {
        StandInNetwork.record("kuaiyou", "loss " + info.price);
    }
}
