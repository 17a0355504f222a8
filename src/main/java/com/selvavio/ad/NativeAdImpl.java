/*
 * Requests, loads, shows and tracks one native ad for a slot. The constructor starts the whole
 * load: it builds a bid request, starts an optional RequestTimer with a NativeTimeoutTask, and
 * posts the request with a NativeResponseHandler. loadAd later reads adResponse and slotConfig, so
 * both must be set before it runs. An unexpired timer blocks both loadAd and reportLoadFailure.
 * After a load, the host reads getAdData or getMediaView and then calls bindView, which registers
 * listeners and calls reportShow; reportClick requires that show first. destroy drops every
 * reference and cancels the timer, tasks and detectors.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvavio.ad2.ActionHolder;
import com.selvavio.ad2.ActivityResolver;
import com.selvavio.common.AdCacheHolder;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdTypeChecker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.AdViewRegistry;
import com.selvavio.common.DownloadTasks;
import com.selvavio.ad2.LoadStatistics;
import com.selvavio.ad2.RequestTimer;
import com.selvavio.ad2.ShakeHintTask;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.MaterialBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.interaction.SensorMotionDetector;
import com.selvavio.model.AdMaterial;
import com.selvavio.model.AdResponse;
import com.selvavio.model.AppInfo;
import com.selvavio.model.ImageMaterial;
import com.selvavio.model.WxInfo;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.StartsVideoListener;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class NativeAdImpl implements StarsNativeAd {
    public long slotId;
    public long mediaId;
    public String reqId;

    public AdResponse adResponse;
    public String videoUrl;
    public MaterialBean materialData;
    public Activity activity;

    public ConstraintLayout videoContainer;
    public ViewGroup adContainer;
    public View clickView;
    public List extraClickViews;
    public List clickViews;

    public StarsVideoView videoView;

    public ConfigBean.SlotConfigBean slotConfig;

    public boolean shown;
    public boolean clicked;
    public boolean loaded = false;
    public String adId;
    public String sessionId;
    public String chargeKey;
    public boolean muted;
    public int shakeSensitivity;

    public long requestStartTime;
    public long loadStartTime;
    public long showTimeMillis;
    public float downX = 0f;
    public float downY = 0f;
    public float upX = 0f;
    public float upY = 0f;
    public StarsNativeAd.NativeAdListener adListener;
    public RequestTimer requestTimer;
    public VisibilityListener visibilityListener;
    public NativeStateListener downloadCallback;
    public boolean reported = false;
    public ExposureTask exposureTask;
    public SensorMotionDetector shakeDetector;
    public StartsVideoListener videoListener;
    public int videoCacheState;

    /**
     * Failures are delivered only when no timer was set up or the timer has already expired. For
     * example, with a 3000 ms timeout still running, the error is dropped without a callback or
     * event. Once the timer has expired, the listener hears it and sdk_load_fail records the
     * milliseconds since loadStartTime along with the error code and message.
     */
    public final void reportLoadFailure(StarsAdManage.StarsNativeListener listener, StarsAdError error) {
        if (requestTimer != null && !requestTimer.isExpired()) {
            return;
        }
        listener.onNativeLoadFail(error);
        StatisticsImpl.getInstance().sendBuriedData(
                "sdk_load_fail",
                new BuriedDataBuilder()
                        .setSdkLoad(slotId, reqId, "a0")
                        .setSdkLoadFail(
                                System.currentTimeMillis() - loadStartTime,
                                error.getCode(),
                                error.getMsg()
                        ));
    }

    /**
     * The listener is optional, but the sdk_show_fail event is always sent. The event reports the
     * time since showTimeMillis, which bindView sets on entry.
     */
    public final void reportShowFailure(StarsAdError errorVal) {
        if (adListener != null) {
            adListener.onNativeAdShowError(errorVal);
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_show_fail",
                new BuriedDataBuilder()
                        .setSdkShow(slotId, reqId, "a0")
                        .setSdkShowFail(System.currentTimeMillis() - showTimeMillis, errorVal.getCode(), errorVal.getMsg()));
    }


    /**
     * Constructing the object issues the network request, so no separate call is needed to start
     * loading. When the SDK is not initialized, the listener gets error 10000 at once, and no
     * statistics or request are sent.
     */
    public NativeAdImpl(AdSlot adSlot, Activity activity, StarsAdManage.StarsNativeListener listener) {
        if (SelvaVioSDK.isInit()) {
            try {
                this.slotId = adSlot.getSlotId();
                StarsLog.i(slotId, "native do load");

                // The slot's media id is overwritten with CoreConstant.MEDIA_ID before it is read
                // back into mediaId.
                adSlot.setMid(CoreConstant.MEDIA_ID);
                this.mediaId = adSlot.getMid();
                String reqId = adSlot.getReqId();
                // A caller-supplied reqId is kept, and an empty one is replaced by a random UUID.
                // Either way the id is written as the slot's uuid, so the request and every
                // statistics event share it.
                if (TextUtils.isEmpty(reqId)) {
                    reqId = UUID.randomUUID().toString();
                    adSlot.setUuid(reqId);
                } else {
                    adSlot.setUuid(reqId);
                }
                this.reqId = reqId;
                this.activity = activity;
                loadStartTime = System.currentTimeMillis();
                StatisticsImpl.getInstance().sendBuriedData(
                        "sdk_load",
                        new BuriedDataBuilder()
                                .setSdkLoad(
                                        slotId,
                                        reqId,
                                        "a0"
                                ));
                // These fields live on a shared static LoadStatistics object, so each new native
                // load resets them for everyone who reads them.
                LoadStatistics.stats.loadStartTime = 0L;
                LoadStatistics.stats.requestTime = 0L;
                StarsLog.i(slotId, String.format(Locale.CHINA, "start ad request mid:%d,slotId:%d", mediaId, slotId));
                IHttpClient httpClient = HttpClientFactory.getAsyncClient();
                httpClient.addBidHeader();
                ArrayList<ConfigBean.SlotConfigBean> slotConfigList = new ArrayList<>();
                // builderBidRequest fills slotConfigList as a side effect. A null result means the
                // slot could not be matched against StarsInitializerImpl.slotConfigs, which is
                // reported as error 25001.
                JSONObject adReqParams = httpClient.builderBidRequest(adSlot, StarsInitializerImpl.slotConfigs, slotConfigList);
                if (adReqParams == null) {
                    StarsLog.w(slotId, "广告位ID错误,请检查参数后重试");
                    listener.onNativeLoadFail(new StarsAdError("25001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                    return;
                }
                // A non-null request is taken to mean that the config list holds at least one
                // entry, and its first entry drives timeout, sound, shake and charge settings.
                slotConfig = slotConfigList.get(0);
                int timeoutMs = slotConfig.getTimeout();
                // A timeout of 0 creates no timer. In that case loadAd and reportLoadFailure are
                // never blocked by a pending timer.
                if (timeoutMs != 0) {
                    NativeTimeoutTask timeoutTask = new NativeTimeoutTask(this, listener);
                    requestTimer = new RequestTimer(timeoutMs, timeoutTask);
                }
                // The request start time is taken just before the adx_load event and the post, so
                // it measures only the network round trip.
                requestStartTime = System.currentTimeMillis();
                StatisticsImpl.getInstance().sendBuriedData(
                        "adx_load",
                        new BuriedDataBuilder()
                                .setAdxLoad(slotId, reqId));
                // The response continues asynchronously through NativeResponseHandler, which
                // receives this instance, the load listener and the activity.
                httpClient.post(new URL("https", "ssp.example", "/bid?mid=" + mediaId).toString(),
                        adReqParams.toString(), true, new NativeResponseHandler(this, listener, activity));
            } catch (Throwable e) {
                // Any throwable during setup becomes error 25009. It passes through
                // reportLoadFailure, so an unexpired timer suppresses it.
                StarsLog.e(e, "native ad render fail");
                reportLoadFailure(listener, new StarsAdError("25009", "unknow ad load error"));
            }
        } else {
            listener.onNativeLoadFail(new StarsAdError("10000", activity.getString(ResourcesUtils.getStringId(activity, "stars_no_init_error"))));
        }

    }

    /**
     * This method runs to completion only when there is no timer or the timer has expired.
     * Otherwise it just logs and returns without calling the listener. Exceptions are logged and
     * swallowed, so a malformed response produces no load callback at all.
     */
    public final void loadAd(StarsAdManage.StarsNativeListener listener) {
        try {
            if (requestTimer == null || requestTimer.isExpired()) {
                // sessionId is later passed to every AdTracker call, and adId keys the database
                // updates in bindView, bidingLoss and destroy.
                sessionId = AdTypeChecker.getAdType(adResponse);
                adId = adResponse.adItems.get(0).adId;

                // Settings from the response take priority over the slot config. For example,
                // soundEnabled false gives muted true. Without a behavior config, a videoSound
                // value of 0 mutes the ad and the slot's shake sensitivity is used.
                if (AdValidator.hasBehaviorConfig(adResponse)) {
                    shakeSensitivity = adResponse.adItems.get(0).behaviorConfig.shakeSensitivity;
                    muted = !adResponse.adItems.get(0).behaviorConfig.soundEnabled;
                } else {
                    muted = slotConfig.getVideoSound() == 0;
                    shakeSensitivity = slotConfig.getShakeSensitivity();
                }

                // videoUrl is reset to empty so that isVideo and getMediaView treat an ad without
                // video as image-only.
                videoUrl = "";
                if (AdValidator.hasVideo(adResponse))
                    videoUrl = adResponse.adItems.get(0).creative.material.videos.get(0).url;

                // A cached file that exists and is non-empty gives state 1. Otherwise the state is
                // 2 and a download to the same path starts with a NativeStateListener.
                // getMediaView later hands this state and file to the video view.
                if (!TextUtils.isEmpty(videoUrl)) {
                    AdCacheManager cacheManager = AdCacheHolder.manager;
                    File cached = new File(cacheManager.cacheDir, cacheManager.fileName(videoUrl));
                    if (cached.exists() && cached.length() > 0) {
                        videoCacheState = 1;
                    } else {
                        videoCacheState = 2;
                        downloadCallback = new NativeStateListener(this);
                        ConcurrentHashMap downloadTasks = DownloadTasks.tasks;
                        AdDownloader.instance.download(videoUrl, cached, downloadCallback);
                    }
                }

                StarsLog.i(slotId, "native ad load success");
                // loaded is set before the success callback, so isValid already returns true
                // inside onNativeLoadSuccess.
                loaded = true;
                AdTracker.flush();
                listener.onNativeLoadSuccess(this);
                // The eCPM is read after the callback, and the load duration is measured from
                // loadStartTime in the constructor.
                int ecpm = getECPM();
                StatisticsImpl.getInstance().sendBuriedData(
                        "sdk_load_success",
                        new BuriedDataBuilder()
                                .setSdkLoad(
                                        slotId,
                                        reqId,
                                        "a0"
                                )
                                .setSdkLoadSuccess(
                                        ecpm,
                                        System.currentTimeMillis() - loadStartTime
                                ));
                return;
            }
            StarsLog.i(slotId, "load success but request timeout");
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    /**
     * The reported price depends on the charge type. With a null config or a charge type of 0, the
     * response's own ecpm is sent. For example, with an ecpm of 500 and price "620", the win URLs
     * receive "500". Any other charge type forwards the caller's price string unchanged.
     */
    @Override
    public void bidingWin(String price) {
        try {
            if (AdValidator.hasTracking(adResponse)) {
                ArrayList winUrls = adResponse.adItems.get(0).tracking.winUrls;
                if (AdValidator.isValidUrlList(winUrls)) {
                    ConfigBean.SlotConfigBean config = slotConfig;
                    if (config == null || config.getChargeType() == 0) {
                        AdTracker.trackWin(sessionId, String.valueOf(adResponse
                                .adItems.get(0)
                                .ecpm), winUrls);
                    } else {
                        AdTracker.trackWin(sessionId, price, winUrls);
                    }
                }
            }
            // bidding_success is sent even when the response has no usable win URLs.
            StatisticsImpl.getInstance().sendBuriedData(
                    "bidding_success",
                    new BuriedDataBuilder().setSdkBiddingSuccess(slotId, reqId,
                            "a0", AdTypeChecker.toCode(price)));
        } catch (Throwable e) {
            StarsLog.e(e);
        }

    }

    /**
     * Loss URLs receive the caller's highest price and reason unchanged. The stored ad record is
     * then updated by adId whether or not tracking existed.
     */
    @Override
    public void bidingLoss(String highestPrice, String reason) {
        try {
            if (AdValidator.hasTracking(adResponse)) {
                ArrayList loseUrls = adResponse.adItems.get(0).tracking.loseUrls;
                if (AdValidator.isValidUrlList(loseUrls)) {
                    AdTracker.trackLoss(sessionId, loseUrls, highestPrice, reason);
                }
            }
            DataHelperFactory.getInstance().updateAdById(adId);
            StatisticsImpl.getInstance().sendBuriedData(
                    "bidding_fail",
                    new BuriedDataBuilder().setSdkBiddingFail(slotId, reqId,
                            "a0", AdTypeChecker.toCode(reason), highestPrice));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public void setNativeAdListener(StarsNativeAd.NativeAdListener listener) {
        adListener = listener;
    }

    /**
     * Returns null when there is no activity or no video. The container and player are built once
     * and cached, so repeated calls return the same view until destroy clears both fields.
     */
    @Override
    public View getMediaView() {
        try {
            if (activity == null || TextUtils.isEmpty(videoUrl)) {
                return null;
            } else {
                if (videoContainer == null && videoView == null) {
                    videoContainer = new ConstraintLayout(activity);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    videoContainer.setLayoutParams(params);
                    videoView = new StarsVideoView(activity);
                    ConstraintLayout.LayoutParams videoParams =
                            new ConstraintLayout.LayoutParams(-1, -1);
                    // A constraint value of 0 refers to the parent, so the player is pinned to all
                    // four edges of the container and fills it.
                    videoParams.startToStart = 0;
                    videoParams.endToEnd = 0;
                    videoParams.topToTop = 0;
                    videoParams.bottomToBottom = 0;
                    videoView.setLayoutParams(videoParams);
                    // Hand the player the cache state, the cached file and the source url
                    AdCacheManager cacheManager = AdCacheHolder.manager;
                    File cached = new File(cacheManager.cacheDir, cacheManager.fileName(videoUrl));
                    videoView.cacheState = videoCacheState;
                    videoView.cacheFile = cached;
                    videoView.videoUrl = videoUrl;
                    videoView.setMuted(muted);
                    videoView.setMode(4);
                    // Autoplay is off, so playback starts only when stratVideo is called.
                    videoView.setAutoPlay(false);
                    // Player events are routed through a VideoEventReporter that holds this
                    // instance.
                    videoView.setPlayerCallBack(new VideoEventReporter(  this));
                    videoContainer.setBackgroundColor(Color.BLACK);
                    videoContainer.addView(videoView);
                }
                return videoContainer;
            }
        } catch (Throwable e) {
            StarsLog.e(e);
            return null;
        }
    }

    @Override
    public boolean isVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    @Override
    public void setVideoListener(StartsVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * The bean is built on the first call and cached. Later calls return the same object, even one
     * left empty because the response had no material. A throwable during the build returns null,
     * and because the partially built bean stays cached, the next call returns that bean.
     */
    @Override
    public MaterialBean getAdData() {
        try {
            if (materialData == null) {
                materialData = new MaterialBean();
                if (AdValidator.hasMaterial(adResponse)) {
                    // Images and videos are copied only when their lists are non-empty, so an
                    // absent list leaves the bean's list unset rather than empty.
                    if (adResponse.adItems.get(0).creative.material.images != null && !adResponse.adItems.get(0).creative.material.images.isEmpty()) {
                        List<ImageMaterial> imageMaterialList = adResponse.adItems.get(0).creative.material.images;
                        List<MaterialBean.ImgBean> imgListData = new ArrayList<>();
                        for (ImageMaterial material : imageMaterialList) {
                            MaterialBean.ImgBean imgBean = new MaterialBean.ImgBean();
                            imgBean.setUrl(material.url);
                            imgBean.setWidth(material.width);
                            imgBean.setHeight(material.height);
                            imgListData.add(imgBean);
                        }
                        materialData.setImgList(imgListData);
                    }
                    if (adResponse.adItems.get(0).creative.material.videos != null && !adResponse.adItems.get(0).creative.material.videos.isEmpty()) {
                        List<AdMaterial> videoMaterialList = adResponse.adItems.get(0).creative.material.videos;
                        List<MaterialBean.VideoBean> videoListData = new ArrayList<>();
                        for (AdMaterial material : videoMaterialList) {
                            MaterialBean.VideoBean videoBean = new MaterialBean.VideoBean();
                            videoBean.setUrl(material.url);
                            videoBean.setWidth(material.width);
                            videoBean.setHeight(material.height);
                            videoListData.add(videoBean);
                        }
                        materialData.setVideoList(videoListData);
                    }
                    if (adResponse.adItems.get(0).creative.material.title != null) {
                        materialData.setTitle(adResponse.adItems.get(0).creative.material.title.text);
                    }
                    if (adResponse.adItems.get(0).creative.material.desc != null) {
                        materialData.setDesc(adResponse.adItems.get(0).creative.material.desc.text);
                    }
                    // Every app field is copied as-is, without checks, into the public AdAppBean.
                    if (adResponse.adItems.get(0).appInfo != null) {
                        AppInfo appInfo = adResponse.adItems.get(0).appInfo;
                        MaterialBean.AdAppBean bean = new MaterialBean.AdAppBean();
                        bean.setAppAge(appInfo.age);
                        bean.setAppBeiAn(appInfo.beiAn);
                        bean.setAppName(appInfo.appName);
                        bean.setAppVersion(appInfo.appVersion);
                        bean.setCommentCount(appInfo.commentCount);
                        bean.setDescUrl(appInfo.descUrl);
                        bean.setDeveloper(appInfo.developer);
                        bean.setDownloadUrl(appInfo.downloadUrl);
                        bean.setIconUrl(appInfo.iconUrl);
                        bean.setPackageMd5(appInfo.packageMd5);
                        bean.setPackageName(appInfo.packageName);
                        bean.setPackageSize(appInfo.packageSize);
                        bean.setPermissionUrl(appInfo.permissionUrl);
                        bean.setPrivacyUrl(appInfo.privacyUrl);
                        bean.setScore(appInfo.score);
                        materialData.setAdApp(bean);
                    }
                    // Only the program id and path are carried over from the mini-program info.
                    if (adResponse.adItems.get(0).wxInfo != null) {
                        WxInfo appInfo = adResponse.adItems.get(0).wxInfo;
                        MaterialBean.WxInfoBean bean = new MaterialBean.WxInfoBean();
                        bean.setProgramId(appInfo.programId);
                        bean.setProgramPath(appInfo.programPath);
                        materialData.setWxInfo(bean);
                    }
                }
            }
            return materialData;
        } catch (Throwable e) {
            StarsLog.e(e);
            return null;
        }
    }

    /**
     * Validity follows the loaded flag, which is true from a completed loadAd until destroy.
     */
    @Override
    public boolean isValid() {
        return loaded;
    }

    /**
     * The show timer starts on entry, before any checks, so show failures report the time spent in
     * this call. When the view group is null or no activity can be resolved from it, the method
     * fails without attaching listeners. Failures are reported only when an ad listener is set.
     */
    @Override
    public void bindView(final ViewGroup viewGroup, List clickViews, View clickView,
                         List extraClickViews) {
        try {
            showTimeMillis = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("sdk_show",
                    new BuriedDataBuilder().setSdkShow(slotId, reqId, "a0"));
            if (viewGroup != null) {
                // The activity resolved from the container replaces the one given at load time.
                // Later calls such as the click action and error strings use it.
                Activity ctx = ActivityResolver.resolve(viewGroup);
                if (ctx != null) {
                    activity = ctx;
                    // The stored ad record is deleted once the ad is bound for display. The error
                    // path below also deletes it.
                    DataHelperFactory.getInstance().deleteAdById(adId);
                    this.adContainer = viewGroup;
                    this.clickViews = clickViews;
                    this.clickView = clickView;
                    this.extraClickViews = extraClickViews;
                    // The whole container gets a NativeTouchListener, while each click view gets a
                    // listener that holds this instance.
                    viewGroup.setOnTouchListener(new NativeTouchListener(this));
                    if (clickViews != null && !clickViews.isEmpty()) {
                        Iterator iterator = clickViews.iterator();

                        while (iterator.hasNext()) {
                            View view = (View) iterator.next();
                            view.setOnClickListener(new NativeClickListener(this));
                        }
                    }

                    if (clickView != null) {
                        // The single clickView uses a different listener that also receives the
                        // resolved activity.
                        clickView.setOnClickListener(new DownloadClickListener(this, ctx));
                    }

                    if (extraClickViews != null && !extraClickViews.isEmpty()) {
                        Iterator extraIterator = extraClickViews.iterator();

                        while (extraIterator.hasNext()) {
                            View extraClickView = (View) extraIterator.next();
                            extraClickView.setOnClickListener(new ExtraClickListener(this));
                        }
                    }

                    visibilityListener = new VisibilityListener(this);
                    // The registry keeps only a weak reference, so the visibilityListener field is
                    // what keeps the listener alive until destroy releases it.
                    AdViewRegistry.instance.listeners.add(new WeakReference(visibilityListener));
                    // The show is reported as soon as binding completes, and nothing waits for the
                    // view to become visible.
                    reportShow();
                } else if (adListener != null) {
                    reportShowFailure(new StarsAdError("25008", "activity is null,check activity"));
                }
            } else {
                StarsLog.w(slotId, "ad show fail viewGroup is null");
                if (adListener != null) {
                    reportShowFailure(new StarsAdError("25008", "ad show fail viewGroup is null"));
                }
            }
        } catch (Throwable e) {
            StarsLog.e(e, "native ad render fail");
            DataHelperFactory.getInstance().deleteAdById(adId);
            if (adListener != null) {
                // The error text is looked up through the activity field, which is the resolved
                // activity when resolution succeeded before the exception.
                reportShowFailure(new StarsAdError("25008", activity.getString(ResourcesUtils.getStringId(activity, "stars_native_bind_view_error"))));
            }
        }
    }

    /**
     * Returns 0 whenever the response lacks material, including after destroy clears adResponse.
     */
    @Override
    public int getECPM() {
        return AdValidator.hasMaterial(adResponse) ? adResponse.adItems.get(0).ecpm : 0;
    }

    /**
     * Tear-down order matters: the player is released before its container is emptied, and the
     * timer is cancelled so a late NativeTimeoutTask cannot report a failure.
     * adContainer.removeAllViews also removes the host's own children from the bound group.
     */
    @Override
    public void destroy() {
        StarsLog.d(slotId, "native ad destroy");
        // An empty adId means the ad never loaded, so no database update is made.
        if (!TextUtils.isEmpty(adId)) {
            DataHelperFactory.getInstance().updateAdById(adId);
        }

        if (adListener != null) {
            adListener = null;
        }

        if (videoListener != null) {
            videoListener = null;
        }

        if (downloadCallback != null) {
            downloadCallback = null;
        }

        if (videoView != null) {
            videoView.release();
            videoView = null;
        }

        if (videoContainer != null) {
            videoContainer.removeAllViews();
            videoContainer = null;
        }

        if (adContainer != null) {
            adContainer.setOnTouchListener(null);
            adContainer.removeAllViews();
            adContainer = null;
        }

        View clickView;
        if (clickViews != null && !clickViews.isEmpty()) {
            Iterator iterator = clickViews.iterator();

            while (iterator.hasNext()) {
                clickView = (View) iterator.next();
                clickView.setOnClickListener(null);
            }

            clickViews = null;
        }

        if (this.clickView != null) {
            this.clickView.setOnClickListener(null);
            this.clickView = null;
        }

        if (extraClickViews != null && !extraClickViews.isEmpty()) {
            for (View view : (List<View>) extraClickViews) {
                view.setOnClickListener(null);
            }
            extraClickViews = null;
        }

        if (adResponse != null) {
            adResponse = null;
        }

        if (slotConfig != null) {
            slotConfig = null;
        }

        if (requestTimer != null) {
            requestTimer.cancel();
            requestTimer = null;
        }

        if (visibilityListener != null) {
            AdViewRegistry.instance.release(visibilityListener);
            visibilityListener = null;
        }

        if (activity != null) {
            activity = null;
        }

        if (exposureTask != null) {
            exposureTask.release();
            exposureTask = null;
        }

        if (shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector = null;
        }

        // Flags go back to false and ids to empty strings rather than null, so isValid returns
        // false and later string checks see empty values.
        loaded = false;
        shown = false;
        clicked = false;
        adId = "";
        sessionId = "";
        reqId = "";
        chargeKey = "";
    }

    /**
     * onNativeAdShow and sdk_show_success happen only when a listener is set, but shown is set
     * regardless. This matters because reportClick ignores clicks until shown is true.
     */
    public final void reportShow() {
        try {
            StarsLog.i(slotId, "native ad show");
            if (adListener != null) {
                adListener.onNativeAdShow();
                int ecpm = getECPM();
                StatisticsImpl.getInstance().sendBuriedData("sdk_show_success",
                        new BuriedDataBuilder().setSdkShow(slotId, reqId, "a0")
                                .setSdkShowSuccess(ecpm, System.currentTimeMillis() - showTimeMillis));
            }

            shown = true;
            if (AdValidator.hasTracking(adResponse) && AdValidator.isValidUrlList(adResponse.adItems.get(0).tracking.showUrls)) {
                ConfigBean.SlotConfigBean config = slotConfig;
                // The charge key is sent only for a non-zero charge type with a non-empty key.
                // Otherwise the show URLs receive the response's ecpm as a string.
                if (config != null && config.getChargeType() != 0 && !TextUtils.isEmpty(chargeKey)) {
                    AdTracker.trackShow(sessionId, adResponse.adItems.get(0).tracking.showUrls, chargeKey, slotId, reqId);
                } else {
                    AdTracker.trackShow(sessionId, adResponse.adItems.get(0).tracking.showUrls,
                            String.valueOf(adResponse.adItems.get(0).ecpm), slotId, reqId);
                }
            }

            // A second call cancels the running exposure task and starts it again, so the exposure
            // countdown restarts from zero.
            if (AdTypeChecker.needsExposureTimer(adResponse)) {
                if (exposureTask == null) {
                    exposureTask = new ExposureTask(this);
                } else {
                    exposureTask.cancel();
                }
                exposureTask.start();
            }

            // The shake hint is posted to the container's message queue so it runs on the UI
            // thread after the current work. It is skipped when the sensitivity is 0 or no
            // container was bound.
            if (shakeSensitivity != 0) {
                ViewGroup viewGroup = adContainer;
                String _reqId = reqId;
                NativeAdRef adRef = new NativeAdRef(this);
                if (viewGroup != null) {
                    viewGroup.post(new ShakeHintTask(viewGroup, _reqId, shakeSensitivity, adRef));
                }
            }
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    /**
     * Clicks before a show are ignored entirely, with no callback, statistics or action.
     */
    public final void reportClick(int interactType) {
        StarsLog.i(slotId, "native ad click");
        if (!shown) {
            return;
        }
        if (AdTypeChecker.isClickable(adResponse)) {
            // When allowsClickCallback is true, the listener hears every click. When it is false,
            // the listener hears only the first click, because clicked becomes true below. In
            // either case the response must be clickable.
            if (AdTypeChecker.allowsClickCallback(slotConfig) || (!AdTypeChecker.allowsClickCallback(slotConfig) && !clicked)) {
                if (adListener != null) {
                    adListener.onNativeAdClick();
                }
            }
        }

        // clicked is set and the exposure task is cancelled even when no callback fired. Later
        // clicks in the first-click-only mode are therefore silent.
        clicked = true;
        if (exposureTask != null) {
            exposureTask.cancel();
            exposureTask = null;
        }

        StatisticsImpl.getInstance().sendBuriedData("sdk_click",
                new BuriedDataBuilder().setSdkClick(slotId, reqId, "a0", interactType));
        if (AdValidator.hasTracking(adResponse) && AdValidator.isValidUrlList(adResponse.adItems.get(0).tracking.clickUrls)) {
            // Click tracking sends the stored touch-down and touch-up coordinates with the
            // interaction type.
            AdTracker.trackClick(sessionId, adResponse.adItems.get(0).tracking.clickUrls,
                    downX, downY, upX, upY, interactType, slotId, reqId);
        }

        // The landing action runs with the current activity and response, and ActionCallback
        // receives this instance for the result.
        ActionHolder.handler.handle(activity, adResponse, mediaId, slotId, reqId, new ActionCallback(this));
    }

    @Override
    public void stratVideo() {
        // This does nothing until getMediaView has created the player, and again after destroy.
        if (videoView != null) {
            videoView.play();
        }
    }

    @Override
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause(true);
        }
    }
}
