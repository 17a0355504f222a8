package com.ubix.ssp.open.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.StandInAdView;
import com.ubix.ssp.open.UBiXAdLossInfo;

import standin.StandInNetwork;

/**
 * Stand-in of the UBiX SDK's interstitial (stubs/: only what the adapters call): a load fills at
 * the price of standin.tianxuan.price or fails with no fill; show lays its view over the
 * activity; a click on it is the ad's click, after which the ad closes; notices are recorded.
 */
public class UBiXInterstitialManager {
    private String slotId;
    private UBiXInterstitialAdListener listener;
    private long price;
    private boolean valid;

    public void loadInterstitialAd(Activity activity, String slotId, UBiXInterstitialAdListener listener) {
        this.slotId = slotId;
        this.listener = listener;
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
            }
        });
    }

    public long getPrice() {
        return price;
    }

    public boolean isValid() {
        return valid;
    }

    public void showInterstitialAd(Activity activity) {
        valid = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, slotId, listener::onAdExposed, () -> {
            listener.onAdClicked();
            content.removeViewAt(content.getChildCount() - 1);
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
