package com.kuaiyou.open;

import android.content.Context;
import android.view.ViewGroup;

import com.kuaiyou.open.interfaces.AdViewSpreadListener;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaiyou (AdView) SDK's splash (stubs/: only what the adapters call): a load
 * fills at the price of standin.kuaiyou.price or fails with no fill; show puts its view in the
 * container; a click on it is the ad's click, after which the splash closes; notices are recorded.
 */
public class SpreadManager {
    private String codeId;
    private AdViewSpreadListener listener;
    private long price;

    public void loadSpreadAd(Context context, String appId, String codeId) {
        this.codeId = codeId;
        int fill = StandInNetwork.price("kuaiyou");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onAdFailedReceived("no fill");
            } else {
                price = fill;
                listener.onAdReceived();
                listener.onRenderSuccess();
            }
        });
    }

    public void setSpreadListener(AdViewSpreadListener listener) {
        this.listener = listener;
    }

    public long getPrice() {
        return price;
    }

    public void showAd(ViewGroup container) {
        container.addView(new StandInAdView(container.getContext(), codeId, listener::onAdDisplayed, () -> {
            listener.onAdClicked();
            listener.onAdSpreadPrepareClosed();
        }));
    }

    public void notifyWinPrice(int price) {
        StandInNetwork.record("kuaiyou", "win " + price);
    }

    public void notifyLossReason(AdLossInfo info) {
        StandInNetwork.record("kuaiyou", "loss " + info.price);
    }

    public void destroy() {
    }
}
