package com.zenvero.advista.mob.view;

import android.app.Activity;

import com.zenvero.advista.R$string;
import com.zenvero.advista.mob.ad.ErrorCallback;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.BidResponse;

/**
 * Splash: shown for 5 seconds, with a skip button.
 */
public class SplashAdView extends BaseAdView {

    public SplashAdView(Activity activity, AdLoadParams loadParams, BidResponse bid, ErrorCallback errorCallback, TemplateAd ad) {
        super(activity, loadParams, bid, errorCallback, ad);
        addCornerButton(R$string.advista_skip, view -> {
            if (ad.adListener != null) {
                ad.adListener.onAdSkipped();
            }
            ad.close();
        });
        startCountDown(5);
    }

    @Override
    public void onCountDownEnd() {
        ad.close();
    }
}
