/*
 * Drives one splash ad held by the shared AllianceAdController. The host calls
 * showSplashAdInContainer, which reports the show and rejects a missing container or an earlier
 * load or render failure. Otherwise it binds the template view at the container's size and places
 * it. The controller then reports show, click, pause, jump, resume and countdown events here. A
 * 5-second budget, tracked through showTime and clickTime, decides when the ad ends. Both ending
 * paths, timeout and skip, report close, destroy the holder and controller, and notify the host.
 */
package com.seldenix.ssp.ad.core.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.api.n.SASplashAd;
import com.seldenix.ssp.ad.core.base.type.AdLdpType;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.base.type.AdType;
import com.seldenix.ssp.ad.core.log.SDKLogStage;
import com.seldenix.ssp.ad.core.monitor.AdMonitorEnum;

import util.DisplayUtils;

import app.zxid.Logger;

import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AllianceAdController;

import report.AdErrorInfo;
import report.ErrorReporter;

import monitor.MonitorData;
import monitor.MonitorDispatcher;

public final class SplashAdImpl extends AbstractBaseAd implements SASplashAd, AdLifecycleCallback {
    public String logTag = "SplashAd";
    /**
     * Total display budget in milliseconds, shared by the countdown and by the resume check.
     */
    public final long timeoutMillis = 5 * 1000;
    /**
     * Time of the last click, leave or pause. Zero means nothing is pending, and onAdResume resets
     * it to zero.
     */
    public long clickTime = 0;
    /**
     * Latest elapsed countdown reported by the controller; used to work out how much of the budget
     * remained at click time.
     */
    public long showTime = 0;
    /**
     * Set by onAdJump and cleared by onAdResume; hideSplashView hides the view only while it is
     * set.
     */
    public boolean waitingForDeepLink = false;
    /**
     * Set by onMaterialFailure and checked when the host asks to show.
     */
    public boolean loadFailed = false;
    public InteractionListener interactionListener;
    public SplashAdImpl(AllianceAdController adState, SAScene scene) {
        super(adState, scene);
        adState.renderer = this;
    }

    //****** 生命周期回调 ******
    @Override
    public void onAttach() {
        markRenderedAndApply();
    }

    @Override
    public void onMaterialFailure(int errorCode, String errorMessage) {
        loadFailed = true;
    }

    @Override
    public void onRenderFailure(int errorCode, String errorMessage) {
        // 上报给统一模块
        adState.reportRenderFailure(errorCode, errorMessage);
        // 如果是开屏可以按错误的不同进行细化处理
        if (interactionListener != null) {
            // The failure is always reported to the controller. Code 8201 is only logged, other
            // codes reach the host as a show failure, and nothing reaches the host when no
            // listener is set.
            if (errorCode == 8201) {
                // 曝光后素材加载失败，只记录日志
                Logger.warn(logTag, "\u66dd\u5149\u540e\u7d20\u6750\u52a0\u8f7d\u5931\u8d25: " + errorCode);
                return;
            } else {
                interactionListener.onShowFailure(errorCode, errorMessage);
            }
        }
    }

    @Override
    public void onShow() {
        // 设置广告状态为展示中
        if (adState.adStatus == AdStatus.WILL_SHOW) {
            adState.adStatus = AdStatus.SHOWING;
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }
    }

    @Override
    public void onAdLeave() {
        // Leaving starts the click-follow timer that onAdResume checks.
        clickTime = System.currentTimeMillis();
    }

    @Override
    public void onAdPause() {
        clickTime = System.currentTimeMillis();
        // Pausing also starts that timer, and it may hide the view while a jump is pending.
        hideSplashView();
    }

    @Override
    public void onCountdown(long elapsedMillis) {
        showTime = elapsedMillis;
        // For example, 5000 ms elapsed reaches the 5000 ms budget and ends the ad.
        if (elapsedMillis >= timeoutMillis) {
            this.finishOnTimeout();
        }
    }

    @Override
    public void onClose() {
        this.finishOnTimeout();
    }

    @Override
    public void onAdJump() {
        waitingForDeepLink = true;
        // Only a deep-link landing hides the view at once, and hideSplashView also requires
        // click-follow mode 2.
        if (adState.ldpType == AdLdpType.DEEP_LINK) {
            hideSplashView();
        }
    }

    //****** 广告视图渲染 ******
    @Override
    public void showSplashAdInContainer(ViewGroup container) {
        showSplashAdInContainer(container, null);
    }

    @Override
    public void showSplashAdInContainer(ViewGroup container, Activity activity) {
        // The show is reported before any check, so even a rejected call is counted.
        adState.reportShow();
        if (container == null) {
            onRenderFailure(0, "container is null!");
            return;
        }
        if (loadFailed) {
            onRenderFailure(8198, "\u7d20\u6750\u52a0\u8f7d\u5931\u8d25");
            return;
        }
        if (adState.adStatus == AdStatus.RENDER_FAIL) {
            onRenderFailure(8198, "\u6e32\u67d3\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001\u3002");
            return;
        }
        // Any status other than WILL_SHOW builds the view first through renderSplash. WILL_SHOW
        // skips bindView and goes straight to renderInto.
        if (adState.adStatus != AdStatus.WILL_SHOW) {
            // 展示广告的逻辑
            Runnable renderTask = () -> renderSplash(container, activity);
            // Sizing needs both sides of the container. When either side is zero, the render is
            // posted so it runs later, after the container has had a chance to lay out.
            if (container.getWidth() > 0 && container.getHeight() > 0) {
                //获取到容器width和height ，直接渲染
                renderTask.run();
            } else {
                // width和height有一个为0，需要等待布局完成
                container.post(renderTask);
            }
            return;
        }

        // 将view通过协议返回给页面
        renderInto(container, activity);
    }

    public void renderSplash(ViewGroup container, Activity activity) {
        // The container's pixel size is converted to dp before the template view is bound.
        bindView(container.getContext(), DisplayUtils.pxToDp(container.getContext(), container.getWidth()), DisplayUtils.pxToDp(container.getContext(), container.getHeight()));
        // A failed bind leaves adViewHolder null, and it is reported as a render failure instead
        // of being placed.
        if (adViewHolder == null) {
            this.onRenderFailure(8194, "\u6e32\u67d3\u5931\u8d25\u3002");
            return;
        }
        this.renderInto(container, activity);
    }

    @Override
    public void setSplashAdInteractionListener(InteractionListener listener) {
        interactionListener = listener;
    }

    //****** 广告交互相关 ******
    @Override
    public void onClick() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
        clickTime = System.currentTimeMillis();
    }

    @Override
    public void skipAd() {
        // 上报广告跳过
        if (adState.adType != AdType.SPLASH) {
            Logger.debug("BaseAd", "reportAdSkip: adType is not SPLASH");
        } else {
            AdErrorInfo logEntry = new AdErrorInfo(SDKLogStage.YTAdAdSkipAdStage, adState.slotId, adState.getRequestId(), adState.getExtraInfo(), null);
            ErrorReporter.getInstance().report(logEntry);
            MonitorDispatcher.getInstance().report(AdMonitorEnum.LE_VIDEO_SKIP, adState.monitorConfig, null, new MonitorData.MonitorParams(adState.slotId, adState.getRequestId(), adState.getExtraInfo()));
        }
        // 上报关闭
        adState.reportClose();
        this.destroy();
        // 回调
        if (interactionListener != null) {
            interactionListener.onAdSkip();
        }
    }

    //****** 销毁相关 ******

    /**
     * 用户点击或离开后返回视图，按 splashClickFollow 处理倒计时
     */
    @Override
    public void onAdResume() {
        Logger.debug("SplashAd", "onAdShow: " + adState.adData.getSplashClickFollow());
        if (clickTime > 0) {
            Logger.debug("SplashAd", "onAdClick follow clickOrHideTime:" + clickTime + " showTime:" + showTime + " splashClickFollow:" + adState.adData.getSplashClickFollow());
            // Mode 0 lets the ad continue only while budget is left. With showTime at 3000, the
            // remaining 2000 ms must not have passed since the click: returning after 2500 ms ends
            // the ad, and returning after 1500 ms keeps it. Mode 2 ends the ad at once, and any
            // other mode keeps it.
            if (adState.adData.getSplashClickFollow() == 0) {
                long currentTime = System.currentTimeMillis();
                long elapsedTimeFromClickOrHide = currentTime - clickTime;
                if (elapsedTimeFromClickOrHide >= timeoutMillis - showTime) {
                    this.finishOnTimeout();
                }
            } else if (adState.adData.getSplashClickFollow() == 2) {
                // 马上跳转下一页 点击后广告关闭
                this.finishOnTimeout();
            }
            // Reset only when a click, leave or pause was pending, so a later resume without one
            // does nothing.
            waitingForDeepLink = false;
            clickTime = 0;
        }
    }

    private void finishOnTimeout() {
        // Returns once the controller is DESTROYED, so a further countdown tick or close does not
        // report close or notify again.
        if (adState.adStatus == AdStatus.DESTROYED) {
            return;
        }
        adState.reportClose();
        this.destroy();
        if (interactionListener != null) {
            interactionListener.onAdTimeOver();
        }
    }

    @Override
    public void destroy() {
        // 销毁adViewHolder
        AdViewHelper.release(adViewHolder);
        // 销毁AdState
        adState.destroy();
    }

    private void hideSplashView() {
        try {
            // 马上跳转下一页 点击后广告关闭
            if (adState.adData.getSplashClickFollow() == 2) {
                if (waitingForDeepLink) {
                    // Hides only in click-follow mode 2 while a jump is pending, and only a root
                    // view that is not already gone.
                    if (adViewHolder != null && adViewHolder.getRootView() != null && adViewHolder.getRootView().getVisibility() != View.GONE) {
                        adViewHolder.getRootView().setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
