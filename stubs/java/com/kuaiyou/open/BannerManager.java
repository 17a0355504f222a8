package com.kuaiyou.open;

import android.app.Activity;
import android.view.View;

import com.kuaiyou.open.interfaces.AdViewBannerListener;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaiyou (AdView) SDK's banner (stubs/: only what the adapters call): a load
 * fills at the price of standin.kuaiyou.price or fails with no fill, told to the listener once it
 * is set; its layout shows once on screen and a click on it is the ad's click; notices are recorded.
 */
public class BannerManager {
    private AdViewBannerListener listener;
    private View bannerLayout;
    private long price;
    private Runnable result;

    public void loadBannerAd(Activity activity, String appId, String codeId, int size) {
        bannerLayout = new StandInAdView(activity, codeId, () -> listener.onAdDisplayed(), () -> listener.onAdClicked());
        int fill = StandInNetwork.price("kuaiyou");
        deliver(() -> {
            if (fill < 0) {
                listener.onAdFailedReceived("no fill");
            } else {
                price = fill;
                listener.onAdReceived();
            }
        });
    }

    /** Posts the load's result once the listener is there (the adapter sets it after the load, on another thread). */
    private synchronized void deliver(Runnable loaded) {
        if (loaded != null) {
            result = loaded;
        }
        if (listener != null && result != null) {
            StandInNetwork.post(result);
            result = null;
        }
    }

    public void setShowCloseBtn(boolean show) {
    }

    public void setRefreshTime(int seconds) {
    }

    public synchronized void setBannerListener(AdViewBannerListener listener) {
        this.listener = listener;
        deliver(null);
    }

    public long getPrice() {
        return price;
    }

    public View getBannerLayout() {
        return bannerLayout;
    }

    public void notifyWinPrice(int price) {
        StandInNetwork.record("kuaiyou", "win " + price);
    }

    public void notifyLossReason(AdLossInfo info) {
        StandInNetwork.record("kuaiyou", "loss " + info.price);
    }
}
