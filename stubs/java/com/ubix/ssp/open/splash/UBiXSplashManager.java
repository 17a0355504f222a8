package com.ubix.ssp.open.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.StandInAdView;
import com.ubix.ssp.open.UBiXAdLossInfo;

import standin.StandInNetwork;

/**
 * Stand-in of the UBiX SDK's splash (stubs/: only what the adapters call): a load fills at the
 * price of standin.tianxuan.price or fails with no fill; show puts its view in the container; a
 * click on it is the ad's click, after which the splash closes; notices are recorded.
 */
public class UBiXSplashManager {
    private Activity activity;
    private String slotId;
    private UBiXSplashAdListener listener;
    private long price;
    private boolean valid;

    public void loadSplashAd(Activity activity, String slotId, UBiXSplashAdListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void setSkipTime(int millis) {
    }

    public void loadAd() {
        int fill = StandInNetwork.price("tianxuan");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onAdLoadFailed(new AdError(-1, "no fill"));
            } else {
                price = fill;
                valid = true;
                listener.onAdLoadSucceed();
                listener.onAdResponseSucceed();
            }
        });
    }

    public long getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void showAd(ViewGroup container) {
        valid = false;
        container.addView(new StandInAdView(activity, slotId, listener::onAdExposed, () -> {
            listener.onAdClicked();
            listener.onAdClosed();
        }));
    }

    public void winNotice(int secondPrice) {
        StandInNetwork.record("tianxuan", "win " + secondPrice);
    }

    public void lossNotice(UBiXAdLossInfo info) {
        StandInNetwork.record("tianxuan", "loss " + info.winPrice);
    }

    public void destroy() {
        valid = false;
    }
}
