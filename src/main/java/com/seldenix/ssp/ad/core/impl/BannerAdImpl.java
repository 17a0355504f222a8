package com.seldenix.ssp.ad.core.impl;

import android.view.View;

import com.seldenix.ssp.ad.api.n.SABannerAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.ThreadManager;

import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AllianceAdController;

/**
 * A banner rendered in the scene's width; the host adds getAdView() to its layout.
 */
public final class BannerAdImpl extends AbstractBaseAd implements SABannerAd, AdLifecycleCallback {

    public InteractionListener interactionListener;

    public BannerAdImpl(AllianceAdController adState, SAScene scene) {
        super(adState, scene);
        adState.renderer = this;
    }

    @Override
    public void render() {
        ThreadManager.getInstance().runOnUiThread(() -> {
            bindView(AppLifecycleManager.getInstance().getContext(), scene.getExpressViewWidth(), -2);
            if (adViewHolder == null) {
                onRenderFailure(8194, "渲染失败。");
                return;
            }
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess();
            }
            adState.showAd(null, adViewHolder, false);
        });
    }

    @Override
    public View getAdView() {
        return adViewHolder != null ? adViewHolder.getRootView() : null;
    }

    @Override
    public void setInteractionListener(InteractionListener listener) {
        interactionListener = listener;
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
        adState.reportShow();
        if (interactionListener != null) {
            interactionListener.onAdShow();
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
        adState.reportClose();
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
        destroy();
    }

    @Override
    public void onRenderFailure(int code, String message) {
        adState.reportRenderFailure(code, message);
        if (interactionListener != null) {
            interactionListener.onAdRenderFailure(code, message);
        }
    }

    @Override
    public void destroy() {
        AdViewHelper.release(adViewHolder);
        adState.destroy();
    }
}
