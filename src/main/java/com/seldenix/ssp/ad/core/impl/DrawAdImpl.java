/*
 * Renders a draw ad from a loaded controller and passes the controller's lifecycle and video
 * events on to the app's listeners. The constructor registers this object as the controller's
 * renderer and video listener. render() reports the show and then calls renderAd on the UI thread.
 * renderAd picks a size, binds the view, and posts onRendered to ask the controller to show the
 * ad, then hides the call-to-action bar and slides it in. Ad state and status live on the
 * inherited adState controller.
 */
package com.seldenix.ssp.ad.core.impl;

import android.animation.ObjectAnimator;
import android.view.View;

import com.seldenix.ssp.ad.api.n.SADrawAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.SDKDeviceInfoManager;
import com.seldenix.ssp.ad.core.internal.ThreadManager;
import com.raldador.templatesdk.ad.api.BaseAdViewHolder;

import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AdViewLifecycle;
import ads.AllianceAdController;

import util.DisplayUtils;

import report.AdErrorInfo;
import report.ErrorReporter;

import app.zxid.Logger;

public final class DrawAdImpl extends BaseAdImpl implements SADrawAd, AdLifecycleCallback, AdViewLifecycle {
    /**
     * Set by the app and may be null; every use checks for null.
     */
    public SADrawAd.InteractionListener interactionListener;
    public SADrawAd.VideoListener videoListener;
    /**
     * Set by onMaterialFailure and read at the next renderAd, which then fails instead of binding
     * a view.
     */
    public boolean materialFailed = false;
    public boolean adClicked = false;

    // Waits until the view is laid out, then slides it up from below its own height.
    public static void slideIn(final View view) {
        // A height of 0 means the view has not been laid out yet, so the method posts itself again
        // until a height is known.
        if (view.getHeight() == 0) {
            view.post(new Runnable() {
                @Override
                public final void run() {
                    DrawAdImpl.slideIn(view);
                }
            });
            return;
        }
        // The view starts shifted down by its own height and animates back to 0 over 1500 ms. For
        // example, a 200 px bar goes from translationY 200 to 0.
        view.setTranslationY(view.getHeight());
        view.setVisibility(0);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0.0f);
        ofFloat.setDuration(1500L);
        ofFloat.start();
    }

    /**
     * Posted to the root view's queue, so it runs after renderAd has returned and the
     * render-success callback has fired.
     */
    private void onRendered() {
        applyViewSettings();
        this.adState.showAd(null, this.adViewHolder, false);
    }

    @Override
    public final void onAttach() {
        markRenderedAndApply();
    }

    @Override
    public final void checkAutoDestroy() {
    }

    @Override
    public final void onViewReady() {
    }

    public DrawAdImpl(AllianceAdController allianceAdController, SAScene sAScene) {
        super(allianceAdController, sAScene);
        // These links let the controller call back into this object for rendering and video
        // events.
        allianceAdController.renderer = this;
        allianceAdController.videoListener = this;
    }

    @Override
    public final void notifyVideoLoad() {
        SADrawAd.VideoListener videoListener = this.videoListener;
        if (videoListener != null) {
            videoListener.onVideoLoad();
        }
    }

    @Override
    public final void notifyVideoStart() {
        SADrawAd.VideoListener videoListener = this.videoListener;
        if (videoListener != null) {
            videoListener.onVideoStart();
        }
    }

    @Override
    public final void notifyVideoPause() {
        SADrawAd.VideoListener videoListener = this.videoListener;
        if (videoListener != null) {
            videoListener.onVideoPause();
        }
    }

    @Override
    public final void notifyVideoEnd() {
        SADrawAd.VideoListener videoListener = this.videoListener;
        if (videoListener != null) {
            videoListener.onVideoEnd();
        }
    }

    @Override
    public final void onVideoError(int i) {
        SADrawAd.VideoListener videoListener = this.videoListener;
        if (videoListener != null) {
            // The video error code is passed on with a null message.
            videoListener.onVideoError(i, null);
        }
    }

    @Override
    public final void onVideoProgress(int i, int i2) {
        SADrawAd.VideoListener videoListener = this.videoListener;
        // Progress is forwarded only while the controller's videoPlayingFlag is set.
        if (videoListener != null && this.adState.videoPlayingFlag) {
            videoListener.onVideoProgressChange(i, i2);
        }
    }

    @Override
    public final void render() {
        // The show is reported before rendering, so it is counted even if rendering then fails.
        this.adState.reportShow();
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DrawAdImpl.this.renderAd();
            }
        });
    }

    private void renderAd() {
        // Checks run in order: a controller already in RENDER_FAIL is reported through
        // onRenderFailure; a material failure only tells the listener and does not report to the
        // controller.
        if (this.adState.adStatus == AdStatus.RENDER_FAIL) {
            onRenderFailure(8198, "渲染失败，请检查网络状态。");
            return;
        } else if (this.materialFailed) {
            SADrawAd.InteractionListener interactionListener = this.interactionListener;
            if (interactionListener != null) {
                interactionListener.onAdRenderFailure(8198, "素材加载失败");
                return;
            }
            return;
        } else {
            // A size of zero or less in the scene falls back to the screen size converted by
            // DisplayUtils.pxToDp. The same rule applies to the height on the next line.
            final int pxToDp = this.scene.getExpressViewWidth() > 0 ? this.scene.getExpressViewWidth() : DisplayUtils.pxToDp(AppLifecycleManager.getInstance().getContext(), SDKDeviceInfoManager.getInstance().getScreenWidthPixels());
            final int pxToDp2 = this.scene.getExpressViewHeight() > 0 ? this.scene.getExpressViewHeight() : DisplayUtils.pxToDp(AppLifecycleManager.getInstance().getContext(), SDKDeviceInfoManager.getInstance().getScreenHeightPixels());
            Logger.debug((Object) "DrawAd", "DrawAd Render width:" + pxToDp + " adHeight:" + pxToDp2);
            bindView(AppLifecycleManager.getInstance().getContext(), pxToDp, pxToDp2);
            // A null holder after bindView means binding failed, which leads to the 8194 failure
            // at the end.
            if (this.adViewHolder != null) {
                this.adViewHolder.getRootView().post(new Runnable() {
                    @Override
                    public final void run() {
                        DrawAdImpl.this.onRendered();
                    }
                });
                SADrawAd.InteractionListener interactionListener2 = this.interactionListener;
                // Render success is reported at once, before the posted onRendered asks the
                // controller to show the ad.
                if (interactionListener2 != null) {
                    interactionListener2.onAdRenderSuccess();
                }
                // If the bar with this ID exists, it is hidden on the next message and slid in
                // 1000 ms later, so its animation ends about 2.5 s after rendering. Without the
                // bar, nothing more is done.
                final View viewById = this.adViewHolder.getViewById("bottom_bar_cta_container");
                if (viewById != null) {
                    viewById.post(new Runnable() {
                        @Override
                        public final void run() {
                            viewById.setVisibility(8);
                        }
                    });
                    this.adViewHolder.getRootView().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            DrawAdImpl.slideIn(viewById);
                        }
                    }, 1000L);
                    return;
                }
                return;
            }
            onRenderFailure(8194, "渲染失败。");
            return;
        }
    }

    @Override
    public final void setDrawAdInteractionListener(SADrawAd.InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public final void setDrawAdVideoListener(SADrawAd.VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public final View getAdView() {
        BaseAdViewHolder baseAdViewHolder = this.adViewHolder;
        if (baseAdViewHolder != null) {
            return baseAdViewHolder.getRootView();
        }
        return null;
    }

    @Override
    public final void onClose() {
        // This guard stops a second destroy once the status is DESTROYED.
        if (this.adState.adStatus != AdStatus.DESTROYED) {
            destroy();
        }
    }

    @Override
    public final void destroy() {
        // The view holder is released even when the ad was already destroyed, but the close is
        // reported only while the status is not yet DESTROYED.
        AdViewHelper.release(this.adViewHolder);
        AllianceAdController allianceAdController = this.adState;
        if (allianceAdController.adStatus == AdStatus.DESTROYED) {
            return;
        }
        allianceAdController.reportClose();
        this.adState.destroy();
    }

    @Override
    public final void onMaterialFailure(int i, String str) {
        this.materialFailed = true;
    }

    @Override
    public final void onRenderStart() {
    }

    @Override
    public final void onRenderFailure(int i, String str) {
        this.adState.reportRenderFailure(i, str);
        if (this.interactionListener != null) {
            this.interactionListener.onAdRenderFailure(i, str);
        }
    }

    @Override
    public final void onCountdown(long j) {
    }

    @Override
    public final void onShow() {
        // Only a WILL_SHOW to SHOWING change passes, so repeated onShow calls do nothing.
        if (this.adState.adStatus != AdStatus.WILL_SHOW) {
            return;
        }
        this.adState.adStatus = AdStatus.SHOWING;
        // The click countdown is in seconds and is passed as milliseconds; for example, 2.5 starts
        // the click guard with 2500.
        if (this.adState.adData.getInteraction() != null && this.adState.adData.getInteraction().getAuto() != null && this.adState.adData.getInteraction().getAuto().getClickCountdownTime() > 0.0f) {
            this.adState.clickGuard.start((long) (this.adState.adData.getInteraction().getAuto().getClickCountdownTime() * 1000.0f));
        }
        if (this.interactionListener != null) {
            this.interactionListener.onAdShow();
        }
        try {
            // Video playback starts only when it is not already playing. Any exception, including
            // a null holder, is reported with code "710" and is not thrown.
            if (!this.adState.videoPlayingFlag && this.adViewHolder.getVideoView() != null && this.adViewHolder.getVideoView().getVideoController() != null) {
                this.adViewHolder.getVideoView().getVideoController().start();
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(AdErrorInfo.create(e, "710", "DrawAd:"));
        }
    }

    @Override
    public final void onClick() {
        if (this.interactionListener != null) {
            this.interactionListener.onAdClick();
        }
        this.adClicked = true;
    }

    @Override
    public final void onPageReady() {
    }

    @Override
    public final void onBackPressed() {
    }
}
