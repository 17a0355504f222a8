/*
 * Feeds ad rendered into a container sized by the caller rather than full screen. A fixed
 * container width in dp is rejected when it is below AdConfig.minWidthRatio of the screen width in
 * dp. That check runs both when validating the container and again before a FeedsAdView is built.
 * After onAdShow it polls every 500 ms until the view is visible, then posts an
 * AdgainInterstitialListener after exposureDelay.
 */
package com.zenvero.advista.mob.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.view.FeedsAdView;
import com.zenvero.advista.sdk.AdLoadParams;

import config.AdConfig;

import report.ErrorReporter;

import bidding.AdgainInterstitialListener;

import ui.ViewVisibility;

public class FeedsAd extends TemplateAd {
    /**
     * One shared Runnable instance, so removeCallbacks can cancel the pending poll.
     */
    public final Runnable renderTask = this::scheduleRender;

    public FeedsAd(Context context, String priceid, AdLoadParams params, AdListener listener) {
        super(context, priceid, BidRequestEntity.SpaceScene.feeds, params, listener);
    }

    @Override
    public final boolean isContainerValid() {
        // 广告容器width小于屏幕宽度的最小比例, 视为不合法
        if (containerWidth != ViewGroup.LayoutParams.MATCH_PARENT && containerWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            Activity context = activityRef != null ? (Activity) activityRef.get() : null;
            if (null == context) {
                return true;
            }
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int dpWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            // Example: 1080 px at density 2.75 gives 392 dp; with a ratio of 0.5 the minimum is
            // 196, so a width of 180 is rejected.
            if (containerWidth < dpWidth * AdConfig.minWidthRatio) {
                AdvistaLog.d("ADVISTA", "feedsAd: containerWidth="+containerWidth+" too small");
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onAdShow() {
        super.onAdShow();
        // 开始轮询
        scheduleRender();
    }

    public final void scheduleRender() {
        try {
            // The poll reposts itself while the view is not visible and stops once it is; after
            // the activity is destroyed it cancels any pending poll instead.
            if (!isActivityDestroy) {
                if (ViewVisibility.isVisible(adView)) {
                    handler.postDelayed(new AdgainInterstitialListener(this), exposureDelay);
                } else {
                    handler.postDelayed(renderTask, 500L);
                }
            } else {
                handler.removeCallbacks(renderTask);
            }
        } catch (Exception e) {
            ErrorReporter.report("FeedsAd", e);
        }
    }

    @Override
    public final void renderView(TemplateAd ad) {
        try {
            AdvistaLog.d("ADVISTA", "feedsAdView renderView "+requestId);

            /**
             * Pre-check: if requested width is smaller than the minimum ratio of the screen width, skip render before constructing view.
             * Object instantiation is filtered here so skip path does not allocate FeedsAdView.
             */
            if (containerWidth != ViewGroup.LayoutParams.MATCH_PARENT && containerWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Uses the activity field, not activityRef; any exception in this block is
                // reported and leaves adView unassigned.
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int dpWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
                double minAreaDpWidth = dpWidth * AdConfig.minWidthRatio;
                if (containerWidth < minAreaDpWidth) {
                    // Failure is reported on the ad passed in, and no FeedsAdView is built.
                    ad.onRenderFail();
                    return;
                }
            }

            adView = new FeedsAdView(activity, loadParams, bid, errorCallback, containerWidth, containerHeight, ad);
        } catch (Exception e) {
            ErrorReporter.report("FeedsAd", e);
        }
    }
}
