/*
 * Loads, renders and tears down one banner ad slot. The constructor checks SDK initialization and
 * calls loadAd. loadAd tags the slot with a request id, builds a bid request from the cached slot
 * configs and posts it asynchronously with a BidResponseHandler, with an optional RequestTimer
 * guarding the wait. The success path (showLoadedAd) and the failure path (onLoadFailed) both
 * branch on whether adView already has a parent. An attached view is refreshed in place or
 * rescheduled through startRefreshTimer with no listener callback, while an unattached one reports
 * to the load listener. getBannerAdView builds the view lazily once adValid is true, and destroy
 * cancels both timers and clears the references.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.banner.StarsBannerAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.StarsShakeHintView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import com.selvavio.model.AdResponse;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdTypeChecker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.CountdownTask;
import com.selvavio.ad2.LoadStatistics;
import com.selvavio.ad2.RequestTimer;
import com.selvavio.ad2.ResourceReleaser;
import com.selvavio.view.BannerAdView;
import com.selvavio.record.AdRecordManager;

public final class BannerAdImpl
        implements StarsBannerAd {

    public Activity activity;
    public StarsAdManage.StarsBannerListener listener;
    public AdSlot adSlot;
    public long slotId;
    public long mediaId;
    public BannerAdView adView;
    public BannerLayoutListener layoutListener;
    public ConfigBean.SlotConfigBean slotConfig;
    /**
     * Set to true only by onAdLoadSuccess and reset by destroy; getBannerAdView refuses to build
     * or return a view while it is false.
     */
    public boolean adValid = false;
    public AdResponse adResponse;
    /**
     * Refresh period in seconds, as clamped by setRefresh; 0 turns refresh off, and
     * startRefreshTimer multiplies it by 1000.
     */
    public int refreshInterval = 0;
    public String adId;
    public String adToken;
    /**
     * At most one refresh task is kept: startRefreshTimer cancels the previous task before
     * starting a new one, and destroy cancels it.
     */
    public RetryUuidTask refreshTimer;
    public String requestId;
    /**
     * Only created while adView is not attached; once complete() returns false, the load success
     * and failure callbacks to listener are suppressed.
     */
    public RequestTimer requestTimer; // 请求超时定时器
    public StarsBannerAd.BannerAdListener adListener;
    /**
     * Reset on each loadAd; sdk_load_success and sdk_load_fail report the elapsed milliseconds
     * from it.
     */
    public long loadStartTime;  // 加载开始时间
    /**
     * Set by getBannerAdView and by an in-place refresh in showLoadedAd; onShowFailed reports the
     * elapsed time from it.
     */
    public long showStartTime;  // 展示开始时间
    public PendingAd pendingAd;
    public long bidRequestTime;  // 竞价请求发起时间


    /**
     * 构造
     */
    public BannerAdImpl(AdSlot adSlot, Activity activity, StarsAdManage.StarsBannerListener starsBannerListener) {
        // Without SDK initialization no request is made, and the listener gets error 10000 at once
        // while every field keeps its default.
        if (SelvaVioSDK.isInit()) {
            loadAd(adSlot, activity, starsBannerListener);
        } else
            starsBannerListener.onBannerLoadFail(new StarsAdError("10000", "sdk no init,check init state"));
    }

    /**
     * Can be called again on the same object to reload: it overwrites the slot, activity and
     * listener each time, and any Throwable inside it is routed to onLoadFailed with code 23009.
     */
    public final void loadAd(AdSlot adSlot, Activity activity, StarsAdManage.StarsBannerListener starsBannerListener) {
        try {
            slotId = adSlot.getSlotId();
            StarsLog.i(slotId, "banner do load");

            // The slot's media id is overwritten with CoreConstant.MEDIA_ID before it is read back
            // for logging and for the bid URL.
            adSlot.setMid(CoreConstant.MEDIA_ID);
            mediaId = adSlot.getMid();

            // A caller-supplied request id is kept, and only a null or empty one is replaced by a
            // random UUID. Either way the id is stored on the slot, where showLoadedAd later reads
            // it as the view's uuid, and it is used in every statistics event of this load.
            String reqId = adSlot.getReqId();
            if (TextUtils.isEmpty(reqId)) {
                requestId = UUID.randomUUID().toString();
                adSlot.setUuid(requestId);
            } else {
                requestId = reqId;
                adSlot.setUuid(reqId);
            }

            this.adSlot = adSlot;
            this.activity = activity;
            this.listener = starsBannerListener;

            // 记录加载开始时间
            this.loadStartTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("sdk_load", new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0"));
            //上报数据之前需要重置
            LoadStatistics loadStats = LoadStatistics.instance;
            // LoadStatistics is a shared singleton, so its start and end times are zeroed before
            // this load's reporting begins.
            loadStats.startTime = 0L;
            loadStats.endTime = 0L;

            StarsLog.i(slotId, String.format(Locale.CHINA, "start ad request mid:%d,slotId:%d", mediaId, slotId));

            // Bid headers are added to the async client before the request body is built and
            // posted.
            IHttpClient asyncClient = HttpClientFactory.getAsyncClient();
            // 添加竞价请求头
            asyncClient.addBidHeader();

            ArrayList<ConfigBean.SlotConfigBean> sltConfigList = new ArrayList<>();
            // builderBidRequest fills sltConfigList with the matching slot config. A null result
            // means no request can be made, and the listener is then told directly with 23001
            // rather than through onLoadFailed.
            final JSONObject bidRequestJson = asyncClient.builderBidRequest(adSlot, StarsInitializerImpl.slotConfigs, sltConfigList);
            if (bidRequestJson == null) {
                StarsLog.w(slotId, "banner slot id error,check parameters");
                starsBannerListener.onBannerLoadFail(new StarsAdError("23001", "banner slot id error,check parameters"));
                return;
            }
            // If the list came back empty, get(0) throws and the catch below turns it into a 23009
            // failure.
            slotConfig = sltConfigList.get(0);
            // 只有adView未添加到父View时才设置超时定时器
            if (BannerAdImpl.this.adView == null || BannerAdImpl.this.adView.getParent() == null) {
                // A timer from an earlier load is cancelled first so it cannot fire against this
                // request. An attached adView gets no new timer, because its failures only
                // reschedule a refresh.
                if (BannerAdImpl.this.requestTimer != null) {   //销毁前一个使用的timer
                    BannerAdImpl.this.requestTimer.cancel();
                    BannerAdImpl.this.requestTimer = null;
                }

                int timeout = BannerAdImpl.this.slotConfig.getTimeout();
                // A timeout of 0 leaves requestTimer null, so the outcome is reported without any
                // timeout check.
                if (timeout != 0) {
                    // 请求超时定时器
                    requestTimer = new RequestTimer(timeout, new TimeoutCallback(this));
                }
            }
            // 记录竞价请求发起时间
            this.bidRequestTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("adx_load", new BuriedDataBuilder().setAdxLoad(slotId, requestId));

            // BidResponseHandler handles the response asynchronously, so loadAd returns before any
            // result arrives; the media id is also sent as the mid query parameter.
            asyncClient.post(
                    new URL("https", "bid.adserver.example", "/bid?mid=" + mediaId).toString(),
                    bidRequestJson.toString(),
                    true,
                    new BidResponseHandler(this, starsBannerListener)
            );
        } catch (Throwable t) {
            StarsLog.e(t, "banner ad render fail");
            // This catch also covers URL construction and posting, not only the earlier steps.
            onLoadFailed("23009", "unknow ad load error");
        }

    }

    /**
     * adView已添加到父View时直接刷新其广告内容，否则回调加载成功
     */
    public final void showLoadedAd(StarsAdManage.StarsBannerListener starsBannerListener) {
        // An attached adView means the banner is already on screen, so the new response replaces
        // its content in place instead of going through onBannerLoadSuccess.
        ViewParent adViewParent = this.adView != null ? this.adView.getParent() : null;
        if (adViewParent != null) {
            if (requestTimer != null) {
                requestTimer.cancel();
                requestTimer = null;
            }
            // onAdLoadSuccess reads adResponse, so the response must be stored before this method
            // is called.
            BannerAdImpl.this.onAdLoadSuccess();
            // 记录展示开始时间
            showStartTime = System.currentTimeMillis();
            BannerAdView bannerAdView = this.adView;
            AdSlot slot = this.adSlot;
            AdResponse response = this.adResponse;
            // The view's uuid is taken from the slot, and the ad data is registered under it with
            // AdRecordManager before the old content is cleared.
            String uuid = bannerAdView.uuid = slot.getUuid();
            AdRecordManager.instance.register(bannerAdView.adData, uuid);
            // The children and the cached render state are cleared and rendered is reset to false,
            // so render() starts from an empty view with the new response.
            bannerAdView.removeAllViews();
            bannerAdView.contentView = null;
            bannerAdView.imageView = null;
            bannerAdView.clickListener = null;
            bannerAdView.rendered = false;
            bannerAdView.adResponse = response;
            bannerAdView.render();
            bannerAdView.invalidate();
        } else {
            /**
             * requestTimer为空时直接回调成功，否则请求未超时才回调成功
             */
            if (requestTimer == null || requestTimer.complete()) {
                // Statistics and adValid are updated before the listener is called, so isValid()
                // normally already returns true inside onBannerLoadSuccess.
                BannerAdImpl.this.onAdLoadSuccess();
                starsBannerListener.onBannerLoadSuccess(BannerAdImpl.this);
            } else {
                /**
                 * 当请求超时却成功时候,不回调成功
                 */
                StarsLog.i(slotId, "load success but request timeout");
            }
        }
    }

    /**
     * 加载成功统计
     */
    public final void onAdLoadSuccess() {
        try {
            StarsLog.i(slotId, "banner ad load success");
            // The token, id and price come from the first ad only. If ads is empty, get(0) throws,
            // the catch logs it, and adValid keeps its previous value.
            adToken = AdTypeChecker.getToken(adResponse);
            adId = adResponse.ads.get(0).adId;
            adValid = true;
            AdTracker.markLoaded();
            // Example: loadStartTime 1000 and success at 1350 report a load duration of 350 ms
            // along with the first ad's price.
            int price = adResponse.ads.get(0).price;
            // 加载数据上报
            StatisticsImpl.getInstance().sendBuriedData(
                    "sdk_load_success",
                    new BuriedDataBuilder()
                            .setSdkLoad(slotId, requestId, "a0")
                            .setSdkLoadSuccess(price, System.currentTimeMillis() - loadStartTime)
            );
        } catch (Throwable t) {
            StarsLog.e(t);
        }
    }

    /**
     * 加载失败处理
     */
    public final void onLoadFailed(String errCode, String errMsg) {
        try {
            // Same attached/unattached split as in showLoadedAd: a banner already on screen keeps
            // showing its current ad and only schedules another refresh.
            ViewParent adViewParent = this.adView != null ? this.adView.getParent() : null;
            if (adViewParent != null) {
                if (requestTimer != null) {
                    requestTimer.complete();
                    requestTimer = null;
                }

                // 不回调失败, 启动刷新定时器
                BannerAdImpl.this.startRefreshTimer();
            } else {
                // 请求超时了,不回调错误
                if (requestTimer != null && !requestTimer.complete()) {
                    // Returning here also skips the sdk_load_fail report below, so a failure after
                    // the timeout is neither called back nor counted.
                    return;
                }
                BannerAdImpl.this.listener.onBannerLoadFail(new StarsAdError(errCode, errMsg));
            }
            StatisticsImpl.getInstance().sendBuriedData(
                    "sdk_load_fail",
                    new BuriedDataBuilder()
                            .setSdkLoad(slotId, requestId, "a0")
                            .setSdkLoadFail(System.currentTimeMillis() - BannerAdImpl.this.loadStartTime, errCode, errMsg)
            );
        } catch (Throwable t) {
            StarsLog.e(t);
        }
    }

    /**
     * 展示失败统计
     */
    public final void onShowFailed(String errMsg) {
        // Attached banners retry through the refresh timer; otherwise the show listener receives
        // 23004. Each caller in this class checks adListener for null first, because the else
        // branch dereferences it.
        ViewParent adViewParent = this.adView != null ? this.adView.getParent() : null;
        if (adViewParent != null) {
            BannerAdImpl.this.startRefreshTimer();
        } else {
            this.adListener.onBannerAdShowError(new StarsAdError("23004", errMsg));
        }

        // The reported duration runs from showStartTime, which getBannerAdView sets before it can
        // fail.
        StatisticsImpl.getInstance().sendBuriedData(
                "sdk_show_fail",
                new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0").setSdkShowFail(System.currentTimeMillis() - showStartTime, "23004", errMsg)
        );

    }

    /**
     * 启动刷新定时器
     */
    public final void startRefreshTimer() {
        // Nothing happens while refresh is off, that is while refreshInterval is 0.
        if (refreshInterval > 0) {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            // Example: a refreshInterval of 45 gives a delay of 45000 ms.
            refreshTimer = new RetryUuidTask(this, refreshInterval * 1000L);
            StarsLog.i(slotId, "start refresh timer");
            refreshTimer.start();
        }
    }

    @Override
    public final void bidingLoss(String s, String betResultCode) {
        try {
            // Loss URLs are reported only when the first ad has tracking data with a non-empty
            // loss list. The statistics event is sent either way, with betResultCode parsed to a
            // number.
            if (AdValidator.hasTracking(this.adResponse) && AdValidator.isNotEmpty(adResponse.ads.get(0).tracking.lossUrls)) {
                AdTracker.reportLoss(this.adToken, adResponse.ads.get(0).tracking.lossUrls, s, betResultCode);
            }
            // The local ad record is updated by id after a lost bid, as destroy also does.
            DataHelperFactory.getInstance().updateAdById(adId);
            StatisticsImpl.getInstance().sendBuriedData(
                    "bidding_fail",
                    new BuriedDataBuilder().setSdkBiddingFail(slotId, requestId, "a0", AdTypeChecker.parseNumber(betResultCode), s));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public final void bidingWin(String s) {
        try {
            // Win URLs get the caller's price when the slot's charge type is non-zero, and
            // otherwise the ad's own price. Example: with charge type 0 and an ad price of 120,
            // "120" is reported whatever s holds.
            if (AdValidator.hasTracking(adResponse) && AdValidator.isNotEmpty(adResponse.ads.get(0).tracking.winUrls)) {
                // 收费类型不为0时上报传入的价格，否则上报广告自身价格
                if (this.slotConfig != null && this.slotConfig.getChargeType() != 0) {
                    AdTracker.reportWin(this.adToken, s, adResponse.ads.get(0).tracking.winUrls);
                } else {
                    AdTracker.reportWin(this.adToken, String.valueOf(adResponse.ads.get(0).price), adResponse.ads.get(0).tracking.winUrls);
                }
            }
            // The success event parses s to a number and is sent even when there were no win URLs;
            // exceptions are logged rather than thrown.
            StatisticsImpl.getInstance().sendBuriedData(
                    "bidding_success",
                    new BuriedDataBuilder().setSdkBiddingSuccess(slotId, requestId, "a0", AdTypeChecker.parseNumber(s))
            );
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public final void destroy() {
        StarsLog.d(slotId, "banner ad destroy");
        // The stored ad record is only updated when a load got far enough to set adId.
        if (!TextUtils.isEmpty(adId)) {
            DataHelperFactory.getInstance().updateAdById(adId);
        }
        if (this.adView != null) {
            if (this.layoutListener != null) {
                ViewTreeObserver viewTreeObserver = this.adView.getViewTreeObserver();
                // ViewTreeObserver throws IllegalStateException when used after it is no longer
                // alive, so the removal is skipped in that case.
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
                }
                this.layoutListener = null;
            }
        }
        if (this.adListener != null)
            this.adListener = null;
        if (this.adView != null) {
            if (this.adView.contentView != null)
                this.adView.contentView = null;
            if (this.adView.imageView != null)
                this.adView.imageView = null;
            if (this.adView.clickListener != null)
                this.adView.clickListener = null;
            StarsShakeHintView shakeHintView = this.adView.shakeHintView;
            if (shakeHintView != null) {
                shakeHintView.release();
                this.adView.shakeHintView = null;
            }
            if (this.adView.adViewListener != null)
                this.adView.adViewListener = null;
            if (this.adView.adResponse != null)
                this.adView.adResponse = null;
            if (this.adView.adData != null)
                this.adView.adData = null;
            if (this.adView.slotConfig != null)
                this.adView.slotConfig = null;
            if (this.adView.adSlot != null)
                this.adView.adSlot = null;
            CountdownTask countdownTask = this.adView.countdownTask;
            if (countdownTask != null) {
                countdownTask.cancel();
                this.adView.countdownTask = null;
            }
            // The view's string fields are reset to empty strings, not null.
            this.adView.exposed = false;
            this.adView.clicked = false;
            this.adView.uuid = "";
            this.adView.trackId = "";
            this.adView.clickId = "";
            this.adView = null;
        }

        if (this.adResponse != null)
            this.adResponse = null;

        if (this.slotConfig != null)
            this.slotConfig = null;

        // Both timers are cancelled, so neither fires for this object after destroy.
        if (this.requestTimer != null) {
            this.requestTimer.cancel();
            this.requestTimer = null;
        }

        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }

        if (this.adSlot != null) {
            this.adSlot = null;
        }
        // 释放 PendingAd 资源
        if (this.pendingAd != null) {
            ResourceReleaser.instance.release(pendingAd);
            this.pendingAd = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
        if(this.activity != null) {
            this.activity = null;
        }
        // After this, isValid() is false and getBannerAdView returns null; with adListener
        // cleared, no show failure is reported either.
        this.adValid = false;
        this.refreshInterval = 0;
        this.adId = "";
        this.adToken = "";
        this.requestId = "";
    }

    @Override
    public final View getBannerAdView() {
        try {
            // Only a valid ad can be shown. The first call creates the view, and later calls
            // return the same instance while it stays rendered.
            if (adValid) {
                // 记录展示开始时间
                showStartTime = System.currentTimeMillis();
                if (adView == null) {
                    // The view gets the current response, slot, config and token, plus an
                    // AdViewListener bound to this object, and is sized to fill its parent.
                    adView = new BannerAdView(adResponse, adSlot, slotConfig, adToken, new AdViewListener(this));
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    this.adView.setLayoutParams(params);
                    // The global layout listener is registered once per view and removed again in
                    // destroy.
                    this.layoutListener = new BannerLayoutListener(this);
                    this.adView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
                }
                if (adView.rendered) {
                    return this.adView;
                } else {
                    StarsLog.w(slotId, "banner ad show fail,render error");
                    // A view that failed to render deletes the stored ad record by adId and makes
                    // the method return null; a show failure is reported only when a show listener
                    // is set.
                    DataHelperFactory.getInstance().deleteAdById(adId);
                    // 回调广告渲染失败
                    if (this.adListener != null)
                        onShowFailed("banner ad render error,please retry");
                }
            } else {
                StarsLog.w(slotId, "banner ad show fail,ad is expired");
                // 回调广告过期
                if (this.adListener != null)
                    onShowFailed("banner ad is expired");
            }
        } catch (Throwable t) {
            StarsLog.e(t, "banner ad render fail");
            // Any exception while building the view is treated like a render failure: the ad
            // record is deleted and null is returned.
            DataHelperFactory.getInstance().deleteAdById(adId);
            // 回调未知错误
            if (this.adListener != null)
                onShowFailed("unknow ad show error");
        }
        return null;
    }

    @Override
    public final int getECPM() {
        // The price of the first ad is used, and 0 is returned when there is no ad item.
        if (AdValidator.hasAdItem(this.adResponse)) {
            return this.adResponse.ads.get(0).price;
        }
        return 0;
    }

    @Override
    public final boolean isValid() {
        return this.adValid;
    }

    @Override
    public final void setBannerAdListener(StarsBannerAd.BannerAdListener listener) {
        this.adListener = listener;
    }

    @Override
    public final void setRefresh(int i) {
        // Values are clamped into 30..120 seconds, except 0, which disables refresh. Example: 10
        // becomes 30, 200 becomes 120, and a negative value also becomes 30. The new value takes
        // effect at the next startRefreshTimer call.
        this.refreshInterval = i;
        if (i != 0) {
            if (i < 30) {
                this.refreshInterval = 30;
            }
            if (i > 120) {
                this.refreshInterval = 120;
            }
        }
    }
}
