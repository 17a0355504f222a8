/*
 * Shows an interstitial ad in a separate activity and closes it on user action, on a countdown or
 * on auto-destroy. showInterstitialAdInActivity picks a host activity and starts an ad activity
 * chosen by API level and orientation. renderInto checks for failure states, renders through
 * BaseAdImpl, keeps the activity and starts the click guard. Back, close, the countdown and
 * auto-destroy all go through dismiss, which finishes the activity, reports the close, destroys
 * the ad and tells the listener. The readyToDismiss and viewReady flags, set by separate
 * callbacks, must both be true before auto-destroy can run.
 */
package com.seldenix.ssp.ad.core.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.n.SAInterstitialAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.core.base.type.AdLdpType;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.internal.AdErrorReporter;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AllianceAdController;

import app.zxid.ActivityTracker;
import app.zxid.Logger;

public final class InterstitialAdImpl extends BaseAdImpl implements SAInterstitialAd, AdLifecycleCallback {
    public Activity activity;
    public SAInterstitialAd.InteractionListener interactionListener;
    public boolean materialFailed = false;
    public boolean readyToDismiss = false;
    public boolean viewReady = false;

    private void dismiss() {
        // The early return once the status is DESTROYED stops a repeated close from reporting or
        // notifying twice.
        if (this.adState.adStatus == AdStatus.DESTROYED) {
            return;
        }
        // The activity is null until renderInto has run, so in that case there is nothing to
        // finish.
        if (this.activity != null) {
            this.activity.finish();
        }
        this.adState.reportClose();
        destroy();
        if (this.interactionListener != null) {
            this.interactionListener.onAdDismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        dismiss();
    }

    @Override
    public final void onClose() {
        dismiss();
    }

    @Override
    public final void onShow() {
        if (this.adState.adStatus != AdStatus.WILL_SHOW) {
            return;
        }
        this.adState.adStatus = AdStatus.SHOWING;
        if (this.interactionListener != null) {
            this.interactionListener.onAdShow();
        }
    }

    @Override
    public final void onClick() {
        if (this.interactionListener != null) {
            this.interactionListener.onAdClick();
        }
    }

    @Override
    public final void renderInto(ViewGroup viewGroup, Activity activity) {
        if (this.adState.adStatus == AdStatus.RENDER_FAIL) {
            onRenderFailure(8198, "渲染失败，请检查网络状态。");
            return;
        }
        if (this.materialFailed) {
            // The status is marked RENDER_FAIL so later renderInto calls take the first branch.
            this.adState.adStatus = AdStatus.RENDER_FAIL;
            onRenderFailure(8198, "素材加载失败");
            return;
        }
        super.renderInto(viewGroup, activity);
        this.activity = activity;
        // The auto-close time is given in seconds and wins over the click countdown. For example,
        // 5 starts the guard with 5000 ms; if it is 0, a click countdown of 1.5 gives 1500 ms.
        long j = 0;
        if (this.adState.adData.getInteraction() != null && this.adState.adData.getInteraction().getAutoCloseCountdownTime() > 0) {
            j = this.adState.adData.getInteraction().getAutoCloseCountdownTime() * 1000L;
        }
        if (j > 0) {
            this.adState.clickGuard.start(j);
        } else if (this.adState.adData.getInteraction() != null && this.adState.adData.getInteraction().getAuto() != null && this.adState.adData.getInteraction().getAuto().getClickCountdownTime() > 0.0f) {
            this.adState.clickGuard.start((long) (this.adState.adData.getInteraction().getAuto().getClickCountdownTime() * 1000.0f));
        }
    }

    @Override
    public final void checkAutoDestroy() {
        // Auto-dismiss needs a ready page, a ready view and an autoDestroy value of 1, and never
        // happens for APP_DOWNLOAD landing pages.
        if (this.readyToDismiss && this.viewReady && this.adState.adData.getInteraction() != null && this.adState.adData.getInteraction().getAutoDestroy() == 1 && this.adState.ldpType != AdLdpType.APP_DOWNLOAD) {
            dismiss();
        }
    }

    @Override
    public final void onPageReady() {
        this.readyToDismiss = true;
    }

    @Override
    public final void onAttach() {
        markRenderedAndApply();
    }

    @Override
    public final void onViewReady() {
        this.viewReady = true;
    }

    public InterstitialAdImpl(AllianceAdController allianceAdController, SAScene sAScene) {
        super(allianceAdController, sAScene);
        allianceAdController.renderer = this;
    }

    // Dismisses once the configured auto-close time has elapsed; non-landscape ads update their view after three seconds.
    @Override
    public final void onCountdown(long j) {
        // j is compared to the auto-close time in milliseconds; with 5 seconds configured, the
        // first tick with j of 5000 or more sets destroyFlag and dismisses.
        long autoCloseCountdownTime = (this.adState.adData.getInteraction() == null || this.adState.adData.getInteraction().getAutoCloseCountdownTime() <= 0) ? 0L : this.adState.adData.getInteraction().getAutoCloseCountdownTime() * 1000L;
        if (autoCloseCountdownTime > 0 && j >= autoCloseCountdownTime) {
            this.adState.destroyFlag = true;
            dismiss();
        }
        // The value 2 is the direction that selects the landscape activity. Every other direction
        // shows the close button on each tick from 3000 on.
        if (this.adState.adData.getRdirection() != 2 && j >= 3000) {
            AdViewHelper.showCloseButton(this.adViewHolder);
        }
    }

    @Override
    public final void onRenderStart() {
    }

    @Override
    public final void setInterstitialAdInteractionListener(SAInterstitialAd.InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public final void showInterstitialAdInActivity(Activity activity) {
        // The show is reported before the activity check, so it is counted even when no activity
        // is usable.
        this.adState.reportShow();
        Context context;
        Activity targetActivity;
        // The app context is used as a fallback only when the given activity is missing or
        // finishing and that context is itself an Activity.
        if ((activity == null || activity.isFinishing())
                && (context = AppLifecycleManager.getInstance().getContext()) instanceof Activity) {
            targetActivity = (Activity) context;
        } else {
            targetActivity = activity;
        }
        if (targetActivity == null || targetActivity.isFinishing()) {
            onRenderFailure(8198, "渲染失败，请检查Activity状态。");
            AdErrorReporter.noAvailableAdInfo(this.adState.requestId, this.scene.getPosId(), 8198, "渲染失败，请检查Activity状态。");
            return;
        }
        // API level 26 (Android 8.0) uses the Oreo activity variants, and a direction of 2
        // switches to the landscape variant.
        Class cls = Build.VERSION.SDK_INT == 26 ? AdOreoActivity.class : AdActivity.class;
        if (this.adState.adData.getRdirection() == 2) {
            if (Build.VERSION.SDK_INT == 26) {
                cls = AdOreoLandscapeActivity.class;
            } else {
                cls = AdLandscapeActivity.class;
            }
        }
        Intent intent = new Intent(targetActivity, cls);
        // The request ID is passed under the key "uuid".
        intent.putExtra("uuid", this.adState.requestId);
        targetActivity.startActivity(intent);
        // Passing 0 for both animations turns off the window transition.
        targetActivity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onMaterialFailure(int i, String str) {
        this.materialFailed = true;
    }

    @Override
    public final void onRenderFailure(int i, String str) {
        this.adState.reportRenderFailure(i, str);
        // Error 8201 is recorded on the controller but does not raise the ActivityDes event or
        // reach the listener.
        if (i == 8201) {
            Logger.debug("InterstitialAd", "曝光后素材加载失败: " + String.valueOf(i));
            return;
        }
        ActivityTracker.getInstance().notifyEvent("ActivityDes");
        if (this.interactionListener != null) {
            this.interactionListener.onAdError(i, str);
        }
    }

    @Override
    public final void destroy() {
        // Unlike dismiss, this releases the view and destroys the controller without reporting a
        // close or finishing the activity.
        AdViewHelper.release(this.adViewHolder);
        this.adState.destroy();
    }
}
