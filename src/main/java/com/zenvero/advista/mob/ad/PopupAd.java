/*
 * Interstitial-scene ad shown through a PopupAdView. Its template's popupBehavior decides what a
 * host pause does: close the ad, pause the countdown, or keep it running. When the countdown keeps
 * running, pause and resume go only to the view.
 */
package com.zenvero.advista.mob.ad;

import android.content.Context;

import ads.data.AdInfo;
import com.zenvero.advista.entity.AdsTemplate$SplashBehavior;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.view.PopupAdView;
import com.zenvero.advista.sdk.AdLoadParams;

import bidding.AdTemplates;

public class PopupAd extends TemplateAd {
    public PopupAd(Context context, String priceid, AdLoadParams params, AdListener listener) {
        super(context, priceid, BidRequestEntity.SpaceScene.interstitial, params, listener);
    }

    @Override
    public final void renderView(TemplateAd ad) {
        adView = new PopupAdView(activity, loadParams, bid, errorCallback, ad);
        AdvistaLog.d("ADVISTA", "PopupAd renderView");
    }

    /**
     * Apply splash behavior for popup ads.
     */
    @Override
    public final void applySplashBehavior() {
        super.applySplashBehavior();
        AdInfo ad = bid.adInfo;
        // Stays 0 when there is no ad info or template config; that value is then compared with
        // the behavior constants like any other.
        int splashInteractType = 0;
        if (ad != null) {
            AdInfo.TemplateConfig splashAdTemplate = AdTemplates.getTemplateConfig(ad);
            if (splashAdTemplate != null) {
                splashInteractType = splashAdTemplate.popupBehavior;
            }
        }
        // A value matching none of the three constants leaves isCountDownContinue as it was.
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
        // With a continuing countdown the view alone is told the host paused, and the base pause
        // handling is skipped.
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
