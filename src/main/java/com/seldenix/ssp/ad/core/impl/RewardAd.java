package com.seldenix.ssp.ad.core.impl;

import android.app.Activity;
import android.content.Intent;

import com.seldenix.ssp.ad.api.n.SARewardAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.core.base.type.AdStatus;

import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AllianceAdController;
import ads.data.RewardInfo;

/**
 * A rewarded ad shown in the SDK's activity: the reward is granted once it has been shown for 15 s,
 * and the user may close it from then on.
 */
public final class RewardAd extends BaseAdImpl implements SARewardAd, AdLifecycleCallback {

    public static final long REWARD_MILLIS = 15 * 1000;

    public InteractionListener interactionListener;
    public Activity activity;
    public boolean rewarded = false;

    public RewardAd(AllianceAdController adState, SAScene scene) {
        super(adState, scene);
        adState.renderer = this;
    }

    @Override
    public void setRewardAdInteractionListener(InteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void showRewardAdInActivity(Activity activity) {
        adState.reportShow();
        if (activity == null || activity.isFinishing()) {
            onRenderFailure(8198, "渲染失败，请检查Activity状态。");
            return;
        }
        Intent intent = new Intent(activity, adState.adData.getRdirection() == 2 ? AdLandscapeActivity.class : AdActivity.class);
        intent.putExtra("uuid", adState.requestId);
        activity.startActivity(intent);
    }

    @Override
    public void renderInto(android.view.ViewGroup container, Activity activity) {
        super.renderInto(container, activity);
        this.activity = activity;
    }

    @Override
    public void onAttach() {
        markRenderedAndApply();
    }

    @Override
    public void onShow() {
        if (adState.adStatus != AdStatus.WILL_SHOW) {
            return;
        }
        adState.adStatus = AdStatus.SHOWING;
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
    }

    @Override
    public void onCountdown(long millis) {
        if (millis >= REWARD_MILLIS && !rewarded) {
            rewarded = true;
            if (interactionListener != null) {
                interactionListener.onAdRewardVerify(new RewardInfo(adState.requestId, true));
            }
        }
    }

    @Override
    public void onClick() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    @Override
    public void onClose() {
        if (adState.adStatus == AdStatus.DESTROYED || !rewarded) {
            return;
        }
        if (activity != null) {
            activity.finish();
        }
        adState.reportClose();
        destroy();
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
    }

    @Override
    public void onRenderFailure(int code, String message) {
        adState.reportRenderFailure(code, message);
        if (interactionListener != null) {
            interactionListener.onAdError(code, message);
        }
    }

    @Override
    public void destroy() {
        AdViewHelper.release(adViewHolder);
        adState.destroy();
        AdInstanceRegistry.getInstance().remove(adState.requestId);
    }
}
