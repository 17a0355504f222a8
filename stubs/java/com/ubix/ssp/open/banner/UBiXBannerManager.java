package com.ubix.ssp.open.banner;

import android.app.Activity;
import android.view.View;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.AdSize;
import com.ubix.ssp.open.StandInAdView;
import com.ubix.ssp.open.UBiXAdLossInfo;

import standin.StandInNetwork;

/**
 * Stand-in of the UBiX SDK's banner (stubs/: only what the adapters call): a load fills at the
 * price of standin.tianxuan.price or fails with no fill; its view shows once on screen and a
 * click on it is the ad's click; notices are recorded.
 */
public class UBiXBannerManager {
    private UBiXBannerAdListener listener;
    private View bannerView;
    private long price;
    private boolean valid;

    public void loadBannerAd(Activity activity, String slotId, AdSize size, UBiXBannerAdListener listener) {
        this.listener = listener;
        bannerView = new StandInAdView(activity, slotId, listener::onAdExposed, listener::onAdClicked);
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

    public View getBannerView() {
        return bannerView;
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
