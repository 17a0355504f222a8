/*
 * Adapts one loaded ad, held by the shared AllianceAdController, to the native-feed API, where the
 * host lays out its own views. The host calls registerInteractionView. That call wraps the host's
 * view and clickable views in a holder, marks the ad as about to show, and renders a video
 * template into the given container for video material. It then posts attachAdView so the
 * controller shows the ad. The controller reports show, click, video and download events back
 * through this object, which forwards them to the listeners the host registered. Material getters
 * read the controller's ad data and fall back to empty strings, null or zero when the data is
 * missing.
 */
package com.seldenix.ssp.ad.core.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.n.SANativeFeedAdData;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.core.base.type.AdStatus;
import com.seldenix.ssp.ad.core.base.type.DownloadStatus;
import com.seldenix.ssp.ad.core.base.type.MaterialType;
import com.seldenix.ssp.ad.core.base.type.ReactionType;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.template.ClickTemplateEvent;
import com.seldenix.ssp.ad.core.template.EndingTemplate;
import com.seldenix.ssp.ad.core.template.LifecycleEvent;
import com.seldenix.ssp.ad.core.template.TemplateEvent;
import com.seldenix.ssp.ad.core.template.TemplateManager;
import com.seldenix.ssp.ad.core.template.TemplateVideoEvent;
import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.ad.impl.TemplateAdLoaderImpl;
import com.raldador.templatesdk.re.video.TVideoController;

import util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import ads.AdLifecycleCallback;
import ads.AdViewHelper;
import ads.AdViewLifecycle;
import ads.AllianceAdController;

import report.AdErrorInfo;
import report.ErrorReporter;

public final class NativeFeedAdImpl extends AbstractBaseAd implements SANativeFeedAdData, AdLifecycleCallback, AdViewLifecycle {
    /**
     * Wraps the host's own view and clickable views. It is built only by the first
     * registerInteractionView and is then handed to the controller for showing.
     */
    public BaseAdViewHolder holder;
    /**
     * Holder of the rendered video template; stays null for non-video material or when rendering
     * throws.
     */
    public BaseAdViewHolder videoHolder;
    /**
     * Taken from the template's video view. While it is null, the play, pause, stop, replay and
     * volume methods do nothing and getVideoDuration returns 0.
     */
    public TVideoController videoController;
    /**
     * Receives every template event through dispatchTemplateEvent; created only after the video
     * template has rendered.
     */
    public EndingTemplate eventDispatcher;
    public InteractionListener interactionListener;
    public DownloadListener downloadListener;
    public VideoListener videoListener;
    /**
     * Holds the last result of getMaterialType; UNKNOW until that method runs.
     */
    public MaterialType materialType = MaterialType.UNKNOW;
    public ReactionType reactionType = ReactionType.UNKNOW;
    /**
     * Read only when the holder is first built, so it must be set before registerInteractionView
     * to change whether the whole ad view counts as clickable.
     */
    public boolean adContainerClickable = true;
    /**
     * Set only by onAdPause, and onAdResume restarts the video only while it is true.
     */
    public boolean videoPaused = false;

    public NativeFeedAdImpl(AllianceAdController adState, SAScene scene) {
        super(adState, scene);
        // Registers this object with the controller so that lifecycle, video and download
        // callbacks are routed here.
        adState.renderer = this;
    }

    //****** 生命周期回调 ******
    @Override
    public void onAdLeave() {
        // 原生不需要处理
    }

    @Override
    public void onAttach() {
        markRenderedAndApply();
    }

    @Override
    public void onRenderFailure(int code, String msg) {
        // 原生不需要处理
    }

    @Override
    public void onShow() {
        // The host's views and a video's template both report their show: the first one counts.
        if (adState.adStatus == AdStatus.SHOWING) {
            return;
        }
        // 设置广告状态为展示中
        adState.adStatus = AdStatus.SHOWING;
        if (interactionListener != null) {
            interactionListener.onAdShow();
        }
        // A positive click countdown starts the click guard once the ad is shown. The value is
        // scaled by 1000, so a countdown of 3 passes 3000 to the guard.
        if (adState.adData.getInteraction() != null && adState.adData.getInteraction().getAuto() != null && adState.adData.getInteraction().getAuto().getClickCountdownTime() > 0) {
            long clickDelay = (long) (adState.adData.getInteraction().getAuto().getClickCountdownTime() * 1000);
            adState.clickGuard.start(clickDelay);
        }
    }

    @Override
    public void onCountdown(long delayedMillis) {
        // 原生没有倒计时
    }

    @Override
    public void onAdPause() {
        // Pauses the video template and sets the flag that lets onAdResume restart it later.
        AdViewHelper.pause(videoHolder);
        videoPaused = true;
    }

    @Override
    public void onClose() {
        // 原生不需要处理
    }

    @Override
    public void skipAd() {
        // 原生不需要处理
    }

    @Override
    public void onClick() {
        if (interactionListener != null) {
            interactionListener.onAdClick();
        }
    }

    @Override
    public void onMaterialFailure(int i, String s) {
        if (interactionListener != null) {
            interactionListener.onAdError(i, s);
        }
    }

    @Override
    public void onVideoProgress(int i, int i1) {
        // Only the first progress value is forwarded; the second argument is dropped.
        if (videoListener != null) {
            videoListener.onVideoProgressChange(i);
        }
    }

    @Override
    public void onVideoError(int i) {
        if (videoListener != null) {
            // The listener gets the error code with a null message.
            videoListener.onVideoError(i, null);
        }
    }

    @Override
    public void onDownloadProgress(DownloadStatus downloadStatus, int progress, long downloadedBytes, long totalBytes) {
        // The base class handles the download state first. The host listener then gets start,
        // progress and completion, and any other status is not forwarded.
        super.onDownloadProgress(downloadStatus, progress, downloadedBytes, totalBytes);
        // 原生广告的逻辑，需要回调给原生自定义的状态逻辑
        if (downloadListener != null) {
            switch (downloadStatus) {
                case START:
                    downloadListener.onDownloadStart();
                    break;
                case DOING:
                    downloadListener.onDownloadProcess(progress);
                    break;
                case FINISH:
                    downloadListener.onDownloadComplete();
                    break;
            }
        }
    }

    public void attachAdView(Activity activity) {
        // Hands the holder to the controller. registerInteractionView runs this through view.post,
        // so it executes after that call has returned.
        adState.showAd(activity, holder, false);
    }

    @Override
    public void onAdJump() {
        // After the ad jumps to its landing target, the shake listener is released.
        adState.releaseShakeListener();
    }

    //****** 广告素材类型获取 ******
    @Override
    public Bitmap getSALogoBitmap() {
        // The logo drawable is looked up by name in the host app's package at runtime, and it is
        // decoded again on every call.
        Bitmap bmp = BitmapFactory.decodeResource(AppLifecycleManager.getInstance().getApplication().getResources(), AppLifecycleManager.getInstance().getContext().getResources().getIdentifier("nmadssp_logo_ad", "drawable", AppLifecycleManager.getInstance().getContext().getPackageName()));
        return bmp;
    }

    @Override
    public Bitmap getSALogoBitmapWithoutText() {
        // Same lookup as getSALogoBitmap, using the gray logo drawable.
        Bitmap bmp = BitmapFactory.decodeResource(AppLifecycleManager.getInstance().getApplication().getResources(), AppLifecycleManager.getInstance().getContext().getResources().getIdentifier("nmadssp_logo_gray", "drawable", AppLifecycleManager.getInstance().getContext().getPackageName()));
        return bmp;
    }

    @Override
    public MaterialType getMaterialType() {
        // Maps the controller's media type to the public material type and stores it in
        // materialType. For example, ONE_IMAGE gives SINGLE_IMG, and any unlisted type gives
        // UNKNOW.
        switch (adState.mediaType) {
            case VIDEO:
                this.materialType = MaterialType.VIDEO;
                break;
            case ONE_IMAGE:
                this.materialType = MaterialType.SINGLE_IMG;
                break;
            case GROUP_IMAGE:
                this.materialType = MaterialType.GROUP_IMG;
                break;
            default:
                this.materialType = MaterialType.UNKNOW;
                break;
        }
        return this.materialType;
    }

    @Override
    public View getSAVideoView() {
        // Always null; video is placed into the container by renderVideoAd instead.
        return null;
    }

    public Material getMaterial2() {
        // Null when the controller, its ad data or the material is missing; the string getters
        // below then return an empty string.
        return getAdData() != null && getAdData().getMaterial() != null ? getAdData().getMaterial() : null;
    }

    //****** 广告物料字段获取 ******
    @Override
    public String getMaterialApkName() {
        return getMaterial2() != null ? getMaterial2().getApkname() : "";
    }

    @Override
    public String getMaterialAppIntro() {
        return getMaterial2() != null ? getMaterial2().getAppIntro() : "";
    }

    @Override
    public String getMaterialAppPublisher() {
        return getMaterial2() != null ? getMaterial2().getAppPublisher() : "";
    }

    @Override
    public String getMaterialDesc() {
        return getMaterial2() != null ? getMaterial2().getDesc() : "";
    }

    @Override
    public String getMaterialIconUrl() {
        return getMaterial2() != null ? getMaterial2().getIconurl() : "";
    }

    @Override
    public List<String> getMaterialImgUrl() {
        // Unlike the string getters, missing material yields null rather than an empty list.
        return getMaterial2() != null ? getMaterial2().getImgurl() : null;
    }

    @Override
    public String getMaterialPermissionUrl() {
        return getMaterial2() != null ? getMaterial2().getPermissionUrl() : "";
    }

    @Override
    public String getMaterialPrivacyUrl() {
        return getMaterial2() != null ? getMaterial2().getPrivacyUrl() : "";
    }

    @Override
    public String getMaterialTittle() {
        return getMaterial2() != null ? getMaterial2().getTitle() : "";
    }

    @Override
    public String getMaterialVersionName() {
        return getMaterial2() != null ? getMaterial2().getVersionName() : "";
    }

    @Override
    public String getMaterialVideoUrl() {
        return getMaterial2() != null ? getMaterial2().getVideourl() : "";
    }

    @Override
    public int getMaterialMainImageWidth() {
        try {
            String w = getMaterial2() != null ? getMaterial2().getW() : "0";
            // Missing material parses "0". A null or non-numeric width throws and is caught, so
            // "640" gives 640 and anything unparsable gives 0.
            return Integer.parseInt(w);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getMaterialMainImageHeight() {
        try {
            String h = getMaterial2() != null ? getMaterial2().getH() : "0";
            // Parsed the same way as the width: a missing or unparsable height yields 0.
            return Integer.parseInt(h);
        } catch (Exception e) {
            return 0;
        }
    }

    //****** 行为触发 ******
    @Override
    public ReactionType getReactionType() {
        // Maps the landing type to the public reaction type and stores it in reactionType. For
        // example, DEEP_LINK gives DEEPLINK, and unlisted types give UNKNOW.
        switch (adState.ldpType) {
            case LAND_PAGE:
                this.reactionType = ReactionType.H5;
                break;
            case APP_DOWNLOAD:
                this.reactionType = ReactionType.DOWNLOAD;
                break;
            case DEEP_LINK:
                this.reactionType = ReactionType.DEEPLINK;
                break;
            default:
                this.reactionType = ReactionType.UNKNOW;
                break;
        }
        return this.reactionType;
    }

    /**
     * Null when there is no controller or it has no ad data.
     */
    public SAAllianceAdData getAdData() {
        SAAllianceAdData sfData = null;
        if (adState != null && adState.adData != null) {
            sfData = adState.adData;
        }
        return sfData;
    }

    //****** 原生广告特有的回调 ******
    @Override
    public void registerInteractionView(Activity activity,
                                        View view,
                                        ViewGroup container,
                                        ArrayList<View> views,
                                        InteractionListener listener) {
        // The listener is replaced on every call, even though the holder is built only on the
        // first.
        interactionListener = listener;
        // Before wrapping the view, removes the child tagged as the self-render root; the view is
        // cast to ViewGroup for this.
        if (view.findViewWithTag("yt_native_self_render_ad_root") != null) {
            View targetView = view.findViewWithTag("yt_native_self_render_ad_root");
            ((ViewGroup) view).removeView(targetView);
        }
        // Later calls skip this block, so a second registration neither rewraps the views nor
        // renders the video again.
        if (holder == null) {
            // 适配点击按钮控制是否能点击
            if (adContainerClickable) {
                // Adds the ad view to the caller's own list, which is then passed into the holder.
                views.add(view);
            }
            holder = new BaseAdViewHolder(view, views);
            // 设置广告状态为即将展示
            adState.adStatus = AdStatus.WILL_SHOW;
            adState.viewHolder = holder; // 绑定给 AdState
            // The video renders before the show is posted, so the template is already in the
            // container when the controller shows the ad.
            renderVideoAd(activity, container);
            // Posting defers the show until the view's thread runs it, after this registration
            // returns.
            view.post(() -> attachAdView(activity));
        }
    }

    // 处理视频渲染逻辑
    public void renderVideoAd(Activity activity, ViewGroup container) {
        // Calling getMaterialType here also refreshes the stored materialType.
        if (container == null || getMaterialType() != MaterialType.VIDEO) {
            return; // 如果容器为空或不是视频物料，不进行渲染
        }
        if (videoHolder != null) {
            // 视频模板已经加载好了，直接添加到容器中
            View videoView = videoHolder.getRootView();
            // An Android view can have only one parent, so a reused video view is detached from
            // its old parent before it is added to the new container.
            if (videoView.getParent() != null) {
                if (videoView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
            }
            container.addView(videoView);
            return;
        }

        // Looks up the native video template for this ad's style id. Its macros are filled from
        // the ad data just before rendering.
        String templatePath = TemplateManager.getInstance().getTemplate("", "template_native_video", adState.adData.getStyleId(), null);

        // Falls back to the container's context when no activity is given.
        Context inflateContext = activity != null ? activity : container.getContext();
        // 添加视频到ViewGroup中，通过模板引擎加载视频模板
        try {
            // Width and height are the container's current pixel size converted to dp, so a
            // container that is not yet laid out passes 0 for both.
            videoHolder = RenderSDK.getViewRenderer().render(
                    new TemplateAdLoaderImpl().fillMacros(templatePath, adState.adData),
                    inflateContext,
                    DisplayUtils.pxToDp(inflateContext, container.getWidth()),
                    DisplayUtils.pxToDp(inflateContext, container.getHeight()),
                    null);
        } catch (Exception exception) {
            // 适配器模板渲染异常
            AdErrorInfo errorInfo = AdErrorInfo.create(exception, "NativeVideo", "template_native_video");
            // The failure is reported and swallowed. videoHolder stays null, so none of the video
            // wiring below runs.
            ErrorReporter.getInstance().report(errorInfo);
            exception.printStackTrace();
        }

        // 初始化holder
            if (videoHolder != null) {
                // Binds data and state into the template before it is added to the container.
                AdViewHelper.bindAdData(videoHolder, adState);
                AdViewHelper.bindAdState(videoHolder, adState);
                container.addView(videoHolder.getRootView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // The dispatcher is created only here, together with the action listener below
                // that uses it.
                eventDispatcher = new EndingTemplate();
                eventDispatcher.adSource = adState;
                // 视频事件监听
                adState.videoListener = this;

                // Routes every template action into dispatchTemplateEvent.
                videoHolder.setActionListener(false, activity, (type, action, bundle) -> {
                    dispatchTemplateEvent(type, action, bundle);
                });

                // Templates without a video view leave videoController null.
                if (videoHolder.getVideoView() != null) {
                    videoController = videoHolder.getVideoView().getVideoController();
                }
            }
    }

    /**
     * 统一事件转发入口，按 type 分流，按需使用 bundle 补充数据。
     */
    private void dispatchTemplateEvent(String type, String action, Bundle bundle) {
        TemplateEvent ev = null;
        // Type "click" with action "video" becomes a ClickTemplateEvent named "click", and any
        // other click action becomes one named after that action. "lifecycle" and "video" wrap the
        // action in their own event types. Any other type leaves ev null, and null is what
        // handleEvent then receives.
        switch (type) {
            case "click":
                if (action.equals("video")) {
                    ev = new ClickTemplateEvent("click", bundle);
                } else {
                    ev = new ClickTemplateEvent(action, bundle);
                }
                break;
            case "lifecycle":
                ev = new LifecycleEvent(action, bundle);
                break;
            case "video":
                ev = new TemplateVideoEvent(action, bundle);
        }
        eventDispatcher.handleEvent(ev);
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // The controller is destroyed before either holder is released.
        if (adState!= null) {
            adState.destroy();
        }
        AdViewHelper.release(holder);
        AdViewHelper.release(videoHolder);
    }

    @Override
    public void onAdResume() {
        // Resumes only a video that onAdPause paused and that has not finished playing.
        if (!adState.videoFinishedFlag && videoPaused) {
            AdViewHelper.resume(videoHolder);
            videoPaused = false;
        }
    }

    @Override
    public void registerDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public void registerVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setAdContainerClickable(boolean clickable) {
        this.adContainerClickable = clickable;
    }

    // 播放视频
    @Override
    public void playVideo() {
        if (videoController != null) {
            videoController.start();
        }
    }

    // 暂停视频
    @Override
    public void pauseVideo() {
        if (videoController != null) {
            videoController.pause();
        }
        // Clearing the flag means a later onAdResume does not restart a video the host paused
        // through this call.
        videoPaused = false;
    }

    // 停止视频
    @Override
    public void stopVideo() {
        if (videoController != null) {
            videoController.stop();
        }
    }

    // 重播视频
    @Override
    public void replayVideo() {
        if (videoController != null) {
            videoController.replay();
        }
    }

    // 设置视频音量
    @Override
    public void setVideoVolume(float left, float right) {
        if (videoController != null) {
            videoController.setVolume(left, right);
        }
    }

    // 回调 视频播放开始
    @Override
    public void notifyVideoStart() {
        if (videoListener != null) {
            videoListener.onVideoStart();
        }
    }

    // 回调 视频播放暂停
    @Override
    public void notifyVideoPause() {
        if (videoListener != null) {
            videoListener.onVideoPause();
        }
    }

    // 回调 视频播放结束
    @Override
    public void notifyVideoEnd() {
        if (videoListener != null) {
            videoListener.onVideoEnd();
        }
    }

    // 回调 视频准备就绪
    @Override
    public void notifyVideoLoad() {
        if (videoListener != null) {
            videoListener.onVideoReady();
        }
    }

    @Override
    public long getVideoDuration() {
        if (videoController != null) {
            // Returns 0 when no video controller exists, for example for image material.
            return videoController.getDuration();
        }
        return 0;
    }
}
