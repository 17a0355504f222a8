/*
 * Implements a native template ad. The constructor builds a bid request and posts it with a
 * NativeExpressLoadHandler, and may set up a RequestTimer running a TimeoutTask; both helpers
 * receive this instance and the load listener. handleLoadSuccess and handleLoadFail report
 * outcomes, and both return early once an existing timer has stopped running, so results that
 * arrive late are dropped. bindView later builds, renders and attaches the view, but only while
 * loaded is true. destroy detaches the view listeners, removes and releases the view, cancels the
 * timer and clears the references.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.selvavio.ad2.ActivityResolver;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdCacheStore;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdTypeChecker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.LoadStatistics;
import com.selvavio.ad2.RequestTimer;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.model.AdResponse;
import com.selvavio.nativeexpress.NativeExpressAdView;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;
import com.selvavio.open.logging.StarsLog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 原生模板广告 api实现类
 */

public final class NativeExpressAdImpl  implements StarsNativeExpressAd {
    /**
     * Set through setNativeExpressAdListener and used here only for show errors. When it is null,
     * show failures go only to statistics.
     */
    public StarsNativeExpressAd.NativeExpressAdListener listener;
    public AdSlot adSlot;
    public long slotId;            // 广告位id
    public int slotWidth;          // 广告位宽度
    public long mediaId;

    public AdResponse adResponse;  // 广告实体
    public String adId;
    public String bidId;
    public String requestId;
    public NativeExpressAdView adView;          // 广告view

    /**
     * Set to true only by handleLoadSuccess and reset by destroy. isValid returns it, so bindView
     * refuses to show an ad that never loaded or was destroyed.
     */
    public boolean loaded = false;
    public ViewGroup container;
    /**
     * Stays 0 unless handleLoadSuccess finds a material URL. It is then 1 when the cached file
     * exists and is non-empty, or 2 when a download has started. It is passed into
     * NativeExpressAdView when the view is built.
     */
    public int cacheState;

    public ConfigBean.SlotConfigBean slotConfig;

    public Activity activity;

    /**
     * Created in registerScrollListener alongside scrollListener, but unlike it, never added to a
     * view tree observer here.
     */
    public EraseVisibilityChecker attachListener;
    public ScrollVisibilityListener scrollListener;
    public DetachedViewListener layoutListener;
    /**
     * Stays null when the slot timeout is 0, and then the load callbacks never skip reporting.
     */
    public RequestTimer timeoutTimer;
    public ExpandStateCallback downloadCallback;

    //展示
    public long showStartTime;  //  展示开始时间
    public long loadStartTime;  //  请求开始时间
    public long requestTime;    //  请求Bid 开始时间

    public NativeExpressAdImpl(AdSlot adSlot, Activity activity, int slotWidth, StarsAdManage.StarsNativeExpressListener starsNativeExpressListener) {
        // Without SDK initialization, the listener gets error 10000 and no request, timer or
        // statistics event is created.
        if (SelvaVioSDK.isInit()){
            try {
                this.slotId = adSlot.getSlotId();
                StarsLog.i(slotId,"native express do load");
                // mediaId is read back from the slot after setMid stores CoreConstant.MEDIA_ID
                // into it, so the slot and the request URL use the same value.
                adSlot.setMid(CoreConstant.MEDIA_ID);
                this.mediaId = adSlot.getMid();
                this.activity = activity;
                //请求id, 为空时生成
                this.requestId = adSlot.getReqId();
                // A request id supplied by the caller is reused. Otherwise a random UUID is
                // created, and either way the id is stored on the slot as its uuid.
                if (TextUtils.isEmpty(requestId)) {
                    requestId = UUID.randomUUID().toString();
                    adSlot.setUuid(requestId);
                } else adSlot.setUuid(requestId);
                this.adSlot = adSlot;
                this.slotWidth = slotWidth;

                this.loadStartTime = System.currentTimeMillis();
                StatisticsImpl.getInstance().sendBuriedData("sdk_load",
                        new BuriedDataBuilder().setSdkLoad(slotId,
                                requestId,"a0"));
                // LoadStatistics.stats is a static object shared by every load, so its times are
                // reset each time a load starts.
                LoadStatistics loadStatistics = LoadStatistics.stats;
                loadStatistics.startTime = 0L;
                loadStatistics.endTime = 0L;
                StarsLog.i(slotId,String.format(Locale.CHINA, "start ad request mid:%d,slotId:%d", mediaId, slotId));

                //初始化 json请求 adRequest 获取 bidRequest
                IHttpClient httpClient = HttpClientFactory.getAsyncClient();
                //Http 请求 添加 bid 头
                httpClient.addBidHeader();
                // builderBidRequest fills this list. Its first entry is read as the slot config
                // only after bidRequest has been checked for null.
                ArrayList<ConfigBean.SlotConfigBean> slotConfigBeans = new ArrayList<>();
                JSONObject bidRequest = httpClient.builderBidRequest(adSlot, StarsInitializerImpl.slotConfigs, slotConfigBeans);

                // The width check runs after the sdk_load event and the request build, but before
                // any timer or network call. A zero width fails with 24009.
                if (slotWidth == 0) {
                    StarsLog.w(slotId,"广告位width为0");
                    starsNativeExpressListener.onNativeExpressLoadFail(new StarsAdError("24009", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_width_error"))));
                    return;
                }

                // A null bid request is treated as an invalid slot id and fails with 24001.
                if (bidRequest == null) {
                    StarsLog.w(slotId,"广告位ID错误,请检查参数后重试");
                    starsNativeExpressListener.onNativeExpressLoadFail(new StarsAdError("24001", activity.getString(ResourcesUtils.getStringId(activity, "stars_slot_id_error"))));
                    return;
                }

                this.slotConfig = slotConfigBeans.get(0);

                int timeOut = this.slotConfig.getTimeout();
                // A timeout of 0 means no timer is created.
                if (timeOut != 0) {
                    TimeoutTask timeoutTask = new TimeoutTask(this, starsNativeExpressListener);
                    timeoutTimer = new RequestTimer(timeOut, timeoutTask);
                }

                //开始请求 广告位
                this.requestTime = System.currentTimeMillis();
                StatisticsImpl.getInstance().sendBuriedData("adx_load",
                        new BuriedDataBuilder().setAdxLoad(slotId, requestId));

                // The bid request JSON is posted as the body, and the query carries only the media
                // id.
                URL url = new URL("https", "api.example",
                        "/bid?mid=" + mediaId);
                httpClient.post(url.toString(), bidRequest.toString(), true,
                        new NativeExpressLoadHandler(this, starsNativeExpressListener, activity));

            } catch (Throwable throwable) {
                // Any exception during setup is routed through handleLoadFail with 24010. That
                // call stays silent if a timer was already created and has stopped running.
                StarsLog.e(throwable,"native express ad load fail");
                handleLoadFail(starsNativeExpressListener,new StarsAdError("24010","unknow ad load error"));
            }

        } else {
            starsNativeExpressListener.onNativeExpressLoadFail(new StarsAdError("10000",activity.getString(ResourcesUtils.getStringId(activity,"stars_no_init_error"))));
        }
    }

    @Override
    public final void bidingLoss(String lossReason, String lossCode) {
        try {
            // Loss URLs are reported only when the response has tracking data and the first item
            // has a non-empty lossUrls list. The stored ad is updated whether or not they are.
            if(AdValidator.hasTracking(adResponse) && AdValidator.isNotEmpty(adResponse.adItems.get(0).propertyBean.lossUrls))
                AdTracker.reportLoss(bidId, adResponse.adItems.get(0).propertyBean.lossUrls, lossReason,  lossCode);
            //更新数据表 设置广告为竞价失败 状态
            DataHelperFactory.getInstance().updateAdById(adId);

            // The price recorded in statistics is parsed from lossCode, not from lossReason.
            StatisticsImpl.getInstance().sendBuriedData("bidding_fail",
                    new BuriedDataBuilder().setSdkBiddingFail(slotId,
                            requestId, "a0",
                            AdTypeChecker.parsePrice(lossCode), lossReason));

        } catch (Throwable throwable) {
            StarsLog.e(throwable);
        }
    }

    @Override
    public final void bidingWin(String winPrice) {
        try {
            if(AdValidator.hasTracking(adResponse) && AdValidator.isNotEmpty(adResponse.adItems.get(0).propertyBean.winUrls)) {
                // A non-zero charge type reports the caller's winPrice. Otherwise, or with no slot
                // config, the ad's own bidPrice is reported: for example, with bidPrice 500 and
                // winPrice "420" under charge type 0, "500" is sent.
                if (slotConfig != null && slotConfig.getChargeType() != 0)
                    //CPC 计费
                    AdTracker.reportWin(bidId,winPrice,adResponse.adItems.get(0).propertyBean.winUrls);
                else
                    //CPM计费
                    AdTracker.reportWin(bidId,
                            String.valueOf(adResponse.adItems.get(0).bidPrice), adResponse.adItems.get(0).propertyBean.winUrls);
            }

            StatisticsImpl.getInstance().sendBuriedData("bidding_success",
                    new BuriedDataBuilder().setSdkBiddingSuccess(slotId,
                            requestId, "a0",
                            AdTypeChecker.parsePrice(winPrice)));

        } catch (Throwable throwable) {
            StarsLog.e(throwable);
        }
    }

    @Override
    public final void bindView(ViewGroup container) {
        try {
            // Only an ad whose load succeeded and that has not been destroyed gets past this
            // check; any other case fails with 24003.
            if (isValid()) {
                // Set before any other check, so every sdk_show_fail duration from handleShowError
                // is measured from this call.
                showStartTime = System.currentTimeMillis();
                //展示数据 统计
                StatisticsImpl.getInstance().sendBuriedData("sdk_show",
                        new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0"));

                if(container != null) {
                    // The activity found from the container replaces the one given to the
                    // constructor, and it is used for the view and error strings.
                    Activity activity = ActivityResolver.findActivity(container);

                    // This fails with 24004 when no activity can be found for the container, or
                    // after destroy has cleared adResponse or slotConfig.
                    if (activity != null && adResponse != null && slotConfig != null && adSlot != null) {
                        this.activity = activity;
                        this.container = container;
                        // The view is built and rendered only once. Later bindView calls reuse it
                        // and skip registering the listeners again.
                        if (adView == null) {
                            adView = new NativeExpressAdView(activity, adResponse, slotConfig,
                                    adSlot, slotWidth, cacheState, bidId, new AdCloseHandler(this));
                            adView.render();
                            this.layoutListener = new DetachedViewListener(this);
                            adView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                            registerScrollListener();
                        }

                        if (adView.renderSuccess) {
                            // A view that already has a parent is left where it is, so a second
                            // bindView with another container does not move it.
                            if (adView.getParent() == null) {
                                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                container.addView(adView, layoutParams);
                            }
                        } else {
                            StarsAdError starsAdError = new StarsAdError("24004", activity.getString(ResourcesUtils.getStringId(activity,"stars_render_error")));
                            StarsLog.w(starsAdError, "native express ad show fail");
                            // A failed render removes the stored ad by adId before the show error
                            // is reported.
                            DataHelperFactory.getInstance().deleteAdById(adId);
                            if (listener != null)
                                handleShowError(starsAdError);
                        }
                    } else {
                        if (listener != null)
                            handleShowError(new StarsAdError("24004", "data exception, please try again"));
                    }
                } else {
                    StarsLog.w(slotId, "ad show fail viewGroup is null");
                    if (listener != null)
                        handleShowError(new StarsAdError("24008", "ad show fail viewGroup is null"));
                }
            } else {
                StarsLog.w(slotId, "native express ad show fail");
                if (listener != null)
                    handleShowError(new StarsAdError("24003", "native express ad is expired"));
            }
        } catch (Throwable throwable) {
            StarsLog.e(throwable,"native express ad render fail");
            //渲染过程 异常失败
            //过滤广告
            DataHelperFactory.getInstance().deleteAdById(adId);
            if (listener != null)
                handleShowError(new StarsAdError("24004", "unknow ad show error"));
        }
    }

    @Override
    public final void destroy() {

        StarsLog.d(slotId,"native express ad destroy");

        // This is the same store update that bidingLoss applies, done only when a load set adId.
        if(!TextUtils.isEmpty(adId))
            DataHelperFactory.getInstance().updateAdById(adId);

        // Listeners are removed only while the observer is alive, but the references are cleared
        // either way.
        if (this.adView != null && this.scrollListener != null) {
            ViewTreeObserver viewTreeObserver = this.adView.getViewTreeObserver();
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
            }
            this.scrollListener = null;
        }

        if (this.adView != null && this.layoutListener != null) {
            ViewTreeObserver viewTreeObserver = this.adView.getViewTreeObserver();
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
            }
            this.layoutListener = null;
        }

        // The view is removed from its container before release, while both references are still
        // set.
        if (this.adView != null && this.container != null)
            this.container.removeView(this.adView);

        if (this.adView != null) {
            this.adView.release();
            this.adView = null;
        }

        if (this.container != null) {
            this.container = null;
        }

        if (this.listener != null) this.listener = null;

        if (this.downloadCallback != null) this.downloadCallback = null;

        if (this.activity != null) this.activity = null;

        if (this.adResponse != null) this.adResponse = null;

        if (this.slotConfig != null) this.slotConfig = null;

        if (this.timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        // The ids are reset to empty strings rather than null, and with loaded now false, isValid
        // rejects any later bindView.
        this.loaded = false;
        this.adId = "";
        this.bidId = "";
        this.requestId = "";
    }

    /**
     * Returns 0 when there is no ad item, such as before loading or after destroy.
     */
    @Override
    public final int getECPM() {
        //返回 参与竞价的价格
        return AdValidator.hasAd(adResponse) ? adResponse.adItems.get(0).bidPrice : 0;
    }

    @Override
    public final boolean isValid() {
        return loaded;
    }

    @Override
    public final void setNativeExpressAdListener(NativeExpressAdListener nativeExpressAdListener) {
        this.listener = nativeExpressAdListener;
    }

    public final void handleLoadSuccess(StarsAdManage.StarsNativeExpressListener starsNativeExpressListener) {
        try {
            // A timer that exists but is no longer running means the request timed out or the
            // timer was stopped. The late success is then dropped with only a log line, and loaded
            // stays false.
            if (timeoutTimer != null && !timeoutTimer.isRunning()) {
                StarsLog.i(slotId,"load success but request timeout");
                return;
            }

            StarsLog.i(slotId,"native express ad load success");
            // This requires a response with at least one item. An exception here is caught below,
            // and the listener is then never notified.
            this.adId = adResponse.adItems.get(0).adId;
            this.bidId = AdTypeChecker.getBidId(adResponse);

            // The response is prepared before loaded becomes true and before the listener hears of
            // the success.
            AdTypeChecker.prepare(adResponse);
            loaded = true;

            AdTracker.onAdLoaded();

            // The listener is called before cacheState is set below, so a bindView made inside
            // this callback still sees the previous cacheState.
            starsNativeExpressListener.onNativeExpressLoadSuccess(this);
            int ecpm = getECPM();
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_success",
                    new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0")
                            .setSdkLoadSuccess(ecpm, System.currentTimeMillis() - loadStartTime));

            //获取素材地址 下载
            String url = "";
            // Only the first material of the first ad item is checked for caching.
            if (AdValidator.hasMaterial(adResponse)) {
                url = adResponse.adItems.get(0).creative.media.materials.get(0).url;
            }

            if (!TextUtils.isEmpty(url)) {
                AdCacheStore cacheStore = AdCacheManager.cacheStore;
                // The file name comes from the cache store for this URL. An existing file with
                // length greater than 0 counts as already cached.
                File file = new File(cacheStore.cacheDir, cacheStore.getFileName(url));
                // 1 素材已缓存，2 素材需下载
                if (file.exists() && file.length() > 0) {
                    cacheState = 1;
                } else {
                    cacheState = 2;
                    downloadCallback = new ExpandStateCallback(this);
                    // The callback is kept in downloadCallback so that destroy can drop it.
                    AdDownloader.instance.download(url, file, downloadCallback);
                }
            }
        } catch (Throwable throwable) {
            StarsLog.e(throwable);
        }
    }

    public final void handleLoadFail(StarsAdManage.StarsNativeExpressListener starsNativeExpressListener, StarsAdError starsAdError) {
        try {
            // This is the same timeout guard as in handleLoadSuccess: once the timer has stopped,
            // failures are not reported at all.
            if (timeoutTimer != null && !timeoutTimer.isRunning()) {
                return;
            }

            starsNativeExpressListener.onNativeExpressLoadFail(starsAdError);

            StatisticsImpl.getInstance().sendBuriedData("sdk_load_fail",
                    new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0")
                            .setSdkLoadFail(System.currentTimeMillis() - loadStartTime, starsAdError.getCode(), starsAdError.getMsg()));
        } catch (Throwable throwable) {
            StarsLog.e(throwable);
        }
    }

    /**
     * Called only from bindView right after the view is created, so one scroll listener is added
     * per view.
     */
    public final void registerScrollListener() {
        if (adView != null) {
            this.attachListener = new EraseVisibilityChecker(this);
            this.scrollListener = new ScrollVisibilityListener(this);

            // 给列表添加滚动监听
            this.adView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        }
    }

    /**
     * The listener is optional here, but the statistics event is always sent with the duration
     * since showStartTime.
     */
    public final void handleShowError(StarsAdError starsAdError) {
        if (listener != null) {
            listener.onNativeExpressAdShowError(starsAdError);
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_show_fail",
                new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0")
                        .setSdkShowFail(System.currentTimeMillis() - showStartTime, starsAdError.getCode(), starsAdError.getMsg()));
    }
}
