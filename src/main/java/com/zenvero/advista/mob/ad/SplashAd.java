/*
 * Splash-scene ad shown through a SplashAdView. The constructor stores the load timeout for the
 * splash flow. The template's splashBehavior chooses whether a host pause closes the ad, pauses
 * the countdown or lets it run. When the countdown keeps running, pause and resume reach only the
 * view.
 */
package com.zenvero.advista.mob.ad;

import android.content.Context;

import ads.data.AdInfo;
import com.zenvero.advista.entity.AdsTemplate$SplashBehavior;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.view.SplashAdView;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.util.DeviceUtils;

import bidding.AdTemplates;

public class SplashAd extends TemplateAd {
    public SplashAd(Context context, String priceid, AdLoadParams params, AdListener listener) {
        super(context, priceid, BidRequestEntity.SpaceScene.splash, params, listener);

        // Timeouts of zero or less fall back to 5000, stored as a string under
        // "splashLoadTimeout".
        if (params.loadTimeOut > 0){
            DeviceUtils.putString("splashLoadTimeout", params.loadTimeOut+"");
        }else {
            DeviceUtils.putString("splashLoadTimeout", "5000");
        }
    }

    @Override
    public final void renderView(TemplateAd ad) {
        AdvistaLog.d("ADVISTA", "splashAd renderView");
        adView = new SplashAdView(activity, loadParams, bid, errorCallback, ad);
    }

    /**
     * Apply splash behavior for splash ads.
     */
    @Override
    public final void applySplashBehavior() {
        super.applySplashBehavior();
        AdInfo ad = bid.adInfo;
        // Unlike PopupAd, an ad with info but no template config defaults to PAUSE_COUNT_DOWN;
        // only missing ad info leaves 0.
        int splashInteractType = 0;
        if (ad != null) {
            splashInteractType = AdsTemplate$SplashBehavior.PAUSE_COUNT_DOWN.getValue();
            AdInfo.TemplateConfig splashAdTemplate = AdTemplates.getTemplateConfig(ad);
            if (splashAdTemplate != null) {
                splashInteractType = splashAdTemplate.splashBehavior;
            }
        }
        // A value matching none of the three constants leaves isCountDownContinue unchanged.
        if (splashInteractType == AdsTemplate$SplashBehavior.CLOSE_NONE.getValue()) {
            close();
        } else if (splashInteractType == AdsTemplate$SplashBehavior.PAUSE_COUNT_DOWN.getValue()) {
            isCountDownContinue = false;
        } else if (splashInteractType == AdsTemplate$SplashBehavior.COUNT_DOWN_CONTINUE.getValue()) {
            isCountDownContinue = true;
        }
    }

    @Override
    public final void onPause() {
        // A continuing countdown forwards the pause to the view only, skipping the base handling.
        if (isCountDownContinue) {
            if (null != adView) {
                adView.onHostPause();
            }
        } else {
            super.onPause();
        }
    }

    @Override
    public final void onResume() {
        if (isCountDownContinue) {
            if (null != adView) {
                adView.onHostResume();
            }
        } else {
            super.onResume();
        }
    }
}
