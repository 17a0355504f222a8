/*
 * Forwards show, close and destroy requests and state queries to one TemplateAd, whose fields it
 * reads and writes directly. The no-argument showAd picks a host Activity itself and reports error
 * 70009 through the ad listener when none is usable. The other show overloads hand their argument
 * straight to the ad.
 */
package com.zenvero.advista.mob.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.view.BaseAdView;

import bidding.SdkComponents;

import java.lang.ref.WeakReference;

public class AdControllerProxy {

    public final TemplateAd templateAd;

    public AdControllerProxy(TemplateAd templateAd) {
        this.templateAd = templateAd;
    }

    /** Resolves a valid Activity to show the ad in; reports a show error if none is available. */
    public void showAd() {
        // The strong activity field is tried first, then the weakly held activityRef, whose
        // referent may already have been cleared.
        Activity currentTargetActivity = templateAd.activity;
        if (currentTargetActivity == null) {
            if (templateAd.activityRef != null) {
                currentTargetActivity = (Activity) templateAd.activityRef.get();
            }
        }
        if (currentTargetActivity == null) {
            AdvistaLog.eLong("ADVISTA", "showAd(): no valid Activity available. If load was called with non-Activity Context, please use showAd(Activity activity)");
            if (templateAd.adListener != null) {
                templateAd.adListener.onShowError(70009, ErrorCodes.messages.get(70009));
            }
            return;
        }
        // A finishing or destroyed Activity gets the same 70009 error as a missing one, and the ad
        // is not entered into full screen.
        if (currentTargetActivity.isFinishing() || currentTargetActivity.isDestroyed()) {
            AdvistaLog.eLong("ADVISTA", "showAd(): target Activity is destroyed, please use showAd(Activity activity)");
            if (templateAd.adListener != null) {
                templateAd.adListener.onShowError(70009, ErrorCodes.messages.get(70009));
            }
            return;
        }
        templateAd.enterFullScreen(currentTargetActivity);
    }

    /**
     * Performs none of the Activity checks done by the no-argument overload.
     */
    public void showAd(Activity activity) {
        templateAd.enterFullScreen(activity);
    }

    public void showAd(ViewGroup container) {
        templateAd.showInGroup(container);
    }

    public void closeAd() {
        templateAd.close();
    }

    /**
     * Destroy is delegated to the ad's exitFullScreen.
     */
    public void destroyAd() {
        templateAd.exitFullScreen();
    }

    /**
     * For feeds ads, the first call builds the view, marks the ad shown, queues an AdTask and fires
     * onAdShow; later calls return that view. Other scenes return the existing view, which may be null.
     */
    public BaseAdView getAdView() {
        if (templateAd.spaceScene == BidRequestEntity.SpaceScene.feeds && !templateAd.isShow) {
            templateAd.createAdView();
            templateAd.isShow = true;
            SdkComponents.instance.execute(new SdkComponents.AdTask(templateAd));
            templateAd.onAdShow();
            AdvistaLog.d("ADVISTA", "getAdView: feeds adView="+templateAd.adView);
        }
        return templateAd.adView;
    }

    /**
     * Dereferences templateAd.bid directly, so it needs a loaded bid.
     */
    public int getECPM() {
        return templateAd.bid.getEcpm();
    }

    public String getRequestId() {
        return templateAd.requestId;
    }

    public boolean isReady() {
        return templateAd.isReady;
    }

    public boolean isShow() {
        return templateAd.isShow;
    }

    /**
     * Keeps the error callback's weak reference in step with the new listener; passing null clears
     * both.
     */
    public void setAdListener(AdListener listener) {
        templateAd.adListener = listener;
        if (templateAd.errorCallback != null) {
            templateAd.errorCallback.adListenerRef = listener == null ? null : new WeakReference<>(listener);
        }
    }
}
