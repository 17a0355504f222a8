/*
 * Drives a feed-style express ad. render hops to the UI thread, and prepareRender rejects earlier
 * render or material failures. It then binds the view at the scene width, or the screen width in
 * dp, and polls every 100 ms on a main-looper Handler until adState.nativeShakeFlag is set or the
 * material timeout passes. When the material is ready it reports render success and posts
 * renderNow to apply view settings and show the ad. The flags resumed and visible, set by
 * lifecycle callbacks, decide when showEndingView lays an ending-page template over the video,
 * whose events reach an EndingTemplate through dispatchEvent.
 */
package com.seldenix.ssp.ad.core.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.n.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.core.base.type.AdInteractionType;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.base.type.DownloadStatus;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.SDKDeviceInfoManager;
import com.seldenix.ssp.ad.core.internal.ThreadManager;
import com.seldenix.ssp.ad.core.template.EndingTemplate;
import com.seldenix.ssp.ad.core.template.TemplateEvent;
import com.seldenix.ssp.ad.core.template.TemplateEventFactory;
import com.seldenix.ssp.ad.core.template.TemplateManager;
import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.RenderSDK;

import app.zxid.Logger;

import util.DisplayUtils;

import java.util.HashMap;
import java.util.Map;

import ads.AllianceAdController;
import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AdViewLifecycle;

import report.AdErrorInfo;
import report.ErrorReporter;

/**
 * 原生信息流模板渲染广告
 */
public final class NativeExpressAdImpl extends AbstractBaseAd implements 
        SAExpressFeedAd, AdLifecycleCallback, AdViewLifecycle {

    public String logTag = "NativeExpressAd";
    
    /** 结束页模板渲染出的视图 */
    public BaseAdViewHolder viewHolder;
    /** 轮询素材是否就绪，每 100ms 检查一次 */
    public Handler handler;
    /**
     * The current poll loop step, kept so destroy can drop it along with the handler's queued
     * callbacks.
     */
    public Runnable pollTask;
    
    public SAExpressFeedAd.InteractionListener interactionListener;

    /** 处理结束页模板事件 */
    public EndingTemplate endingController;


    public NativeExpressAdImpl(AllianceAdController baseAdSource,
            SAScene scene) {
        super(baseAdSource, scene);
        // 将自身注册为回调
        baseAdSource.renderer = this;
        baseAdSource.videoListener = this;
    }


    /**
     * 在主线程中执行渲染
     */
    @Override public void render() {
        ThreadManager.getInstance().runOnUiThread(this::prepareRender);
    }

    @Override public void setInteractionListener(SAExpressFeedAd.InteractionListener listener) {
        interactionListener = listener;
    }


    /**
     * Marks the ad as resumed so the ending page can appear once the ad is also visible, then
     * releases the shake listener and refreshes the main view.
     */
    @Override public void onResume() {
        resumed = true;
        showEndingView();
        
        adState.releaseShakeListener();

        AdViewHelper.refreshView(adViewHolder);
    }


    /**
     * 返回渲染出的广告根视图
     */
    @Override public View getAdView() {
        return adViewHolder != null ? adViewHolder.getRootView() : null;
    }


    /** 停止轮询并释放视图 */
    @Override public void destroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, which ends a poll loop
            // still waiting for material.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        pollTask = null;
        adState.destroy();
        
        AdViewHelper.release(adViewHolder);
        AdViewHelper.release(viewHolder);
    }

    @Override
    public void onRenderFailure(int code, String msg) {
        adState.reportRenderFailure(code, msg);

        if (interactionListener != null) {
            interactionListener.onAdRenderFailure(code, msg);
        }
    }

    @Override
    public void onClick() {
        if (interactionListener != null) interactionListener.onAdClick();
    }

    @Override
    public void onHidden() {
        // Reverses showEndingView: the ending page is hidden and the sound control is shown again.
        visible = false;

        if (viewHolder != null) {
            viewHolder.getRootView().setVisibility(View.INVISIBLE);
        }
        if (adViewHolder.getSoundControlView() != null) {
            adViewHolder.getSoundControlView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyVideoPause() {

    }

    @Override
    public void onBufferReady() {

    }

    @Override
    public void onClose() {
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
        adState.reportClose();
    }

    @Override
    public void notifyVideoEnd() {

    }

    @Override
    public void onTimeUpdate(long duration) {

    }

    @Override
    public void onMaterialFailure(int code, String msg) {
        // Only records the error; prepareRender reports it as 8198 the next time it runs.
        materialError = true;
    }

    @Override
    public void onVisible() {
        visible = true;
        showEndingView();
    }

    @Override
    public void onShow() {
        // Only the step from WILL_SHOW to SHOWING acts, so repeated onShow calls fire onAdShow and
        // start the click guard once.
        if (adState.adStatus == AdStatus.WILL_SHOW) {
            adState.adStatus = AdStatus.SHOWING;
            if (adState.adData.getInteraction() != null
                    && adState.adData.getInteraction().getAuto() != null
                    && adState.adData.getInteraction().getAuto().getClickCountdownTime() > 0) {
                // The countdown value is scaled by 1000 to milliseconds, so 3 becomes 3000 ms.
                long clickCountdownTimeMs = (long) (adState.adData.getInteraction().getAuto().getClickCountdownTime() * 1000);
                adState.clickGuard.start(clickCountdownTimeMs);
            }
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDownloadProgress(DownloadStatus status, int progress, long downloadedBytes, long totalBytes) {
        super.onDownloadProgress(status, progress, downloadedBytes, totalBytes);
        // The ending page's download button is given the same byte counts as the main view.
        AdViewHelper.updateDownloadProgress(viewHolder, status, downloadedBytes, totalBytes);
    }

    @Override
    public void notifyVideoStart() {

    }

    @Override
    public void onAttach() {
        markRenderedAndApply();
    }

    @Override
    public void onVideoProgress(int updatePosition, int duration) {

    }

    @Override
    public void notifyVideoLoad() {

    }

    @Override
    public void onSkip() {

    }


    /**
     * resumed and visible together gate the ending page; materialError is read by prepareRender.
     */
    public boolean resumed;
    public boolean visible;
    public boolean materialError;

    private void showEndingView() {
        // The ending page needs visible, plus either interaction type NONE or a prior onResume.
        if ((adState.interactionType == AdInteractionType.NONE && visible)
                || (resumed && visible)
        ) {
            if (adViewHolder.getSoundControlView() != null) {
                adViewHolder.getSoundControlView().setVisibility(View.INVISIBLE);
            }
            // 结束页已渲染过则直接显示
            if (viewHolder != null) {
                viewHolder.getRootView().setVisibility(View.VISIBLE);
                return;
            }

            final Map<String, String> var =
                    new HashMap<>();
            String templateCode;
            // Styles "1" and "5" use ending template 1 with no text-icon variable; any other
            // style, null included, uses template 0 with the resolved text-icon style.
            if ("1".equals(adState.adData.getRstyle()) || "5".equals(adState.adData.getRstyle())) {
                templateCode = "template_native_video_ending_1";
                // 这两种样式不设置文字图标样式
            } else {
                templateCode = "template_native_video_ending_0";
                var.put("__ad_text_icon_style__",
                    AdViewHelper.resolveStyle("ad_text_icon_style", adState.adData.getStyleId()));
            }
            String templateId = TemplateManager.getInstance().getTemplate("",
                    templateCode, adState.adData.getStyleId(), var);
            Context context = adViewHolder.getRootView().getContext();
            View videoView = adViewHolder.getVideoView();
            // The ending view is added to the video view's parent and rendered at the video view's
            // current size converted to dp.
            ViewGroup parent = (ViewGroup) videoView.getParent();
            try {
                this.viewHolder = RenderSDK.getViewRenderer().render(
                        templateId, context,
                        DisplayUtils.pxToDp(context, videoView.getWidth()),
                        DisplayUtils.pxToDp(context, videoView.getHeight()),
                        null
                );
            } catch (Exception e) {
                // A render exception is reported with the template code and leaves viewHolder
                // null, so the check below returns without adding a view.
                AdErrorInfo error = AdErrorInfo.create(e, "NativeVideoEnding", templateCode);
                ErrorReporter.getInstance().report(error);
                e.printStackTrace();
            }

            if (viewHolder == null) {
                return;
            }
            parent.addView(viewHolder.getRootView());
            // 唤起结束页，开启事件的监听
            endingController = new EndingTemplate();
            endingController.adSource = adState;
            AdViewHelper.bindAdData(viewHolder, adState);
            AdViewHelper.bindAdState(viewHolder, adState);
            AdViewHelper.prepareView(viewHolder, adState);
            
            // 结束页事件交给模板处理
            viewHolder.setActionListener(true, null, 1, this::dispatchEvent);
            
            // A new ending page would otherwise show no paused state, so it is pushed here with
            // zero byte counts; later progress arrives through onDownloadProgress.
            if (adState.downloadStatus == DownloadStatus.PAUSE) {
                // 暂停状态下同步结束页的下载状态
                AdViewHelper.updateDownloadProgress(viewHolder, DownloadStatus.PAUSE, 0, 0);
            }
        }
    }

    /**
     * 将结束页模板事件转交给处理器
     */
    private void dispatchEvent(String name, String des, Bundle data) {
        TemplateEvent event = TemplateEventFactory.create(name, des, data);
        endingController.handleEvent(event);
    }



    /**
     * 渲染前检查状态，然后轮询素材是否就绪，就绪后展示
     */
    private void prepareRender() {
        // Both early failures use code 8198; materialError comes from onMaterialFailure.
        if (adState.adStatus == AdStatus.RENDER_FAIL) {
            onRenderFailure(8198, "渲染失败，请检查网络状态。");
            return;
        }
        if (materialError) {
            onRenderFailure(8198, "素材加载失败");
            return;
        }

        // 未指定宽度时使用屏幕宽度
        int w = scene.getExpressViewWidth() > 0
                ? scene.getExpressViewWidth()
                : DisplayUtils.pxToDp(AppLifecycleManager.getInstance().getContext(),
                SDKDeviceInfoManager.getInstance().getScreenWidthPixels());
        // The height argument -2 has the value of the WRAP_CONTENT layout constant.
        bindView(AppLifecycleManager.getInstance().getContext(), w, -2);
        if (adViewHolder != null) {
            long startTime = System.currentTimeMillis();
            // mlt is compared with elapsed milliseconds; when it is zero or negative the wait is
            // 1500 ms, about 15 checks at 100 ms apart.
            long timeout = adState.adData.getMlt() > 0 ?
                    adState.adData.getMlt() : 1500L;
            // Reusing the handler and clearing its queue stops a second render call from running
            // two poll loops at once.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            pollTask = new Runnable() {
                @Override
                public void run() {
                    Logger.d(logTag, "素材等待加载");
                    if (adState.nativeShakeFlag) {
                        Logger.d(logTag, "素材已就绪，开始执行渲染 addView");
                        if (interactionListener!=null){
                            interactionListener.onAdRenderSuccess();
                        }
                        // renderNow goes through the root view's message queue, so the ad is shown
                        // in a later main-thread pass after success is reported.
                        adViewHolder.getRootView().post(this::renderNow);
                        return;
                    }
                    
                    long elapsed = System.currentTimeMillis() - startTime;
                    Logger.d(logTag, "素材未就绪，已等待 " + elapsed + "ms，准备 100ms 后再次检查...");

                    // The test is strictly greater, so with 1500 ms the loop gives up on the first
                    // check after 1500 ms have passed and reports 8199.
                    if (elapsed > timeout) {
                        Logger.w(logTag, "素材加载超时，放弃展示");
                        onRenderFailure(8199, "素材加载失败");
                        return;
                    }
                    handler.postDelayed(this, 100);
                }

                /**
                 * 应用视图设置并展示广告
                 */
                public final void renderNow() {
                    applyViewSettings();
                    adState.showAd(null,adViewHolder,false);
                }
            };
            handler.post(pollTask);
        } else {
            // No view holder was bound, so the same failure code as the hosting activities is
            // reported.
            onRenderFailure(8194, "渲染失败。");
        }
    }


}
