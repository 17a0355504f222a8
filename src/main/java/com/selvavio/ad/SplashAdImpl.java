/*
 * Loads, shows and tears down one splash ad. The constructor checks SDK init, assigns a request
 * uuid, builds a bid request from the slot, optionally arms a RequestTimer, and posts the request
 * asynchronously with a SplashBidCallback. handleLoadSuccess and handleLoadFailure each call
 * cancel() on that timer and return early when it fails. A successful load fills adId, requestId
 * and valid, which showAd, the bidding reports and destroy read later. showAd builds a
 * SplashAdView once and shows it, and destroy releases the renderer, the event holder and the
 * timer and clears the held references except adSlot.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.model.AdItem;
import com.selvavio.model.AdResponse;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.splash.StarsSplashAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdTypeChecker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.LoadStatistics;
import com.selvavio.ad2.RequestTimer;
import com.selvavio.ad2.ResourceReleaser;
import com.selvavio.splash.SplashAdView;

import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public final class SplashAdImpl implements StarsSplashAd {
    public String adId;
    public AdSlot adSlot;
    public Activity activity;
    public SplashAdEventListener resourceHolder;
    /**
     * Null when the slot's timeout is 0; in that case no timer competes with the load result.
     */
    public RequestTimer timeoutTimer;
    public ViewGroup container;
    public SplashAdView renderer;
    public AdResponse adResponse;
    public String requestId;
    public long slotId;
    public String uuid;
    public SplashAdListener splashListener;
    /**
     * Set true only by handleLoadSuccess and false by destroy; showAd refuses to show unless it is
     * true.
     */
    public boolean valid;
    public ConfigBean.SlotConfigBean slotConfig;
    /**
     * Start times in milliseconds for the statistics: load from the constructor, request from the
     * network post, and show from showAd.
     */
    public long loadStartTime;
    public long requestStartTime;
    public long showStartTime;

    /**
     * Reports a load failure to the listener and sends the failure statistic with the time since
     * loadStartTime. Errors thrown by the listener are logged and swallowed.
     */
    public void handleLoadFailure(StarsAdManage.StarsSplashListener starsSplashListener, StarsAdError starsAdError) {
        try {
            RequestTimer requestTimer = this.timeoutTimer;
            // the timeout has already been reported
            if (requestTimer != null && !requestTimer.cancel()) {
                return;
            }
            starsSplashListener.onSplashLoadFail(starsAdError);
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_fail", new BuriedDataBuilder().setSdkLoad(this.slotId, this.uuid, "a0").setSdkLoadFail(System.currentTimeMillis() - this.loadStartTime, starsAdError.getCode(), starsAdError.getMsg()));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    /**
     * Completes a successful load. The first ad's id, the request id, valid and AdTracker are all
     * set before the listener is called, so a listener that calls showAd or getECPM at once sees a
     * ready ad.
     */
    public void handleLoadSuccess(StarsAdManage.StarsSplashListener starsSplashListener) {
        try {
            RequestTimer requestTimer = this.timeoutTimer;
            // the timeout has already been reported
            if (requestTimer != null && !requestTimer.cancel()) {
                StarsLog.i(this.slotId, "splash ad load success but request timeout", new Object[0]);
                return;
            }
            StarsLog.i(this.slotId, "splash ad load success", new Object[0]);
            this.adId = this.adResponse.ads.get(0).adId;
            this.requestId = AdTypeChecker.getRequestId(this.adResponse);
            AdTypeChecker.prepare(this.adResponse);
            this.valid = true;
            AdTracker.onAdLoaded();
            starsSplashListener.onSplashLoadSuccess(this);
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_success", new BuriedDataBuilder().setSdkLoad(this.slotId, this.uuid, "a0").setSdkLoadSuccess(getECPM(), System.currentTimeMillis() - this.loadStartTime));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    /**
     * When the SDK is not initialised, the listener fails at once and every field stays at its
     * default, so the object is never valid.
     */
    public SplashAdImpl(AdSlot adSlot, Activity activity, StarsAdManage.StarsSplashListener starsSplashListener) {
        if (!SelvaVioSDK.isInit()) {
            starsSplashListener.onSplashLoadFail(new StarsAdError("10000", "sdk no init,check init state"));
            return;
        }
        try {
            long slotId = adSlot.getSlotId();
            this.slotId = slotId;
            StarsLog.i(slotId, "splash do load", new Object[0]);
            adSlot.setMid(CoreConstant.MEDIA_ID);
            long mid = adSlot.getMid();
            String reqId = adSlot.getReqId();
            // A request id supplied on the slot is reused as uuid; otherwise a random UUID is
            // made. Either value is written back to the slot so the request and the statistics
            // carry the same id.
            if (TextUtils.isEmpty(reqId)) {
                String uuid = UUID.randomUUID().toString();
                this.uuid = uuid;
                adSlot.setUuid(uuid);
            } else {
                this.uuid = reqId;
                adSlot.setUuid(reqId);
            }
            this.adSlot = adSlot;
            this.activity = activity;
            this.loadStartTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("sdk_load", new BuriedDataBuilder().setSdkLoad(this.slotId, this.uuid, "a0"));
            // The shared load statistics are reset before each new load.
            LoadStatistics loadStats = LoadStatistics.stats;
            loadStats.startTime = 0L;
            loadStats.endTime = 0L;
            StarsLog.i(this.slotId, String.format(Locale.CHINA, "start splash ad request mid:%d,slotId:%d", Long.valueOf(mid), Long.valueOf(this.slotId)), new Object[0]);
            IHttpClient asyncClient = HttpClientFactory.getAsyncClient();
            asyncClient.addBidHeader();
            ArrayList slotConfigs = new ArrayList();
            // builderBidRequest fills slotConfigs with the slot's config; a null result is treated
            // as a bad slot id.
            JSONObject bidRequest = asyncClient.builderBidRequest(adSlot, StarsInitializerImpl.slotConfigs, slotConfigs);
            if (bidRequest == null) {
                StarsLog.w(this.slotId, "splash slot id error,check parameters", new Object[0]);
                starsSplashListener.onSplashLoadFail(new StarsAdError("20001", "splash slot id error,check parameters"));
                return;
            }
            // get(0) relies on the list having been filled whenever the request is non-null.
            ConfigBean.SlotConfigBean slotConfigBean = (ConfigBean.SlotConfigBean) slotConfigs.get(0);
            this.slotConfig = slotConfigBean;
            int timeout = slotConfigBean.getTimeout();
            // A timeout of 0 creates no timer; any other value arms a SplashRequestTimeout that
            // reports through this ad.
            if (timeout != 0) {
                RequestTimer requestTimer = new RequestTimer(timeout, new SplashRequestTimeout(this, starsSplashListener));
                this.timeoutTimer = requestTimer;
            }
            this.requestStartTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("adx_load", new BuriedDataBuilder().setAdxLoad(this.slotId, this.uuid));
            // The media id becomes the query parameter, e.g. mid 42 gives /bid?mid=42, and the
            // reply goes to SplashBidCallback.
            asyncClient.post(new URL("https", "server.example", "/bid?mid=" + mid).toString(), bidRequest.toString(), true, new SplashBidCallback(this, starsSplashListener));
        } catch (Throwable e) {
            StarsLog.e(e, "splash ad load fail");
            handleLoadFailure(starsSplashListener, new StarsAdError("20008", "unknow ad load error"));
        }
    }

    /**
     * Reports a lost auction: the first ad's loss tracking URLs get the reason and price, the
     * stored ad is updated by id, and a bidding-fail statistic is sent with the parsed price.
     */
    @Override
    public void bidingLoss(String reason, String price) {
        try {
            if (AdValidator.hasTracking(this.adResponse) && AdValidator.isNotEmpty(this.adResponse.ads.get(0).tracking.lossUrls)) {
                AdTracker.reportLoss(this.requestId, this.adResponse.ads.get(0).tracking.lossUrls, reason, price);
            }
            DataHelperFactory.getInstance().updateAdById(this.adId);
            StatisticsImpl.getInstance().sendBuriedData("bidding_fail", new BuriedDataBuilder().setSdkBiddingFail(this.slotId, this.uuid, "a0", AdTypeChecker.parsePrice(price), reason));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public void bidingWin(String price) {
        try {
            if (AdValidator.hasTracking(this.adResponse) && AdValidator.isNotEmpty(this.adResponse.ads.get(0).tracking.winUrls)) {
                // The win price sent to tracking depends on charge type. With no config or type 0,
                // the ad's own ecpm is used; otherwise the caller's price is used. For ecpm 150
                // and price "200", type 0 sends "150" and any other type sends "200".
                if (this.slotConfig == null || this.slotConfig.getChargeType() == 0) {
                    String requestId = this.requestId;
                    ArrayList winUrls = this.adResponse.ads.get(0).tracking.winUrls;
                    AdItem adItem = this.adResponse.ads.get(0);
                    AdTracker.reportWin(requestId, String.valueOf(adItem.ecpm), winUrls);
                } else {
                    AdTracker.reportWin(this.requestId, price, this.adResponse.ads.get(0).tracking.winUrls);
                }
            }
            StatisticsImpl.getInstance().sendBuriedData("bidding_success", new BuriedDataBuilder().setSdkBiddingSuccess(this.slotId, this.uuid, "a0", AdTypeChecker.parsePrice(price)));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public void destroy() {
        StarsLog.d(this.slotId, "splash ad destroy", new Object[0]);
        // adId is reset to an empty string at the end, so a repeated destroy skips this update.
        if (!TextUtils.isEmpty(this.adId)) {
            DataHelperFactory.getInstance().updateAdById(this.adId);
        }
        if (this.container != null) {
            this.container = null;
        }
        SplashAdView splashAdView = this.renderer;
        if (splashAdView != null) {
            splashAdView.destroy();
            this.renderer = null;
        }
        SplashAdEventListener splashAdEventListener = this.resourceHolder;
        if (splashAdEventListener != null) {
            ResourceReleaser.instance.release(splashAdEventListener);
            this.resourceHolder = null;
        }
        if (this.splashListener != null) {
            this.splashListener = null;
        }
        if (this.activity != null) {
            this.activity = null;
        }
        if (this.adResponse != null) {
            this.adResponse = null;
        }
        if (this.slotConfig != null) {
            this.slotConfig = null;
        }
        RequestTimer requestTimer = this.timeoutTimer;
        if (requestTimer != null) {
            requestTimer.release();
            this.timeoutTimer = null;
        }
        // Clearing valid makes any later showAd report the ad as expired.
        this.valid = false;
        this.adId = "";
        this.requestId = "";
    }

    @Override
    public int getECPM() {
        if (AdValidator.hasAd(this.adResponse)) {
            return this.adResponse.ads.get(0).ecpm;
        }
        return 0;
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    @Override // com.selvavio.open.api.splash.StarsSplashAd
    public void setSplashAdListener(SplashAdListener splashAdListener) {
        this.splashListener = splashAdListener;
    }

    @Override // com.selvavio.open.api.splash.StarsSplashAd
    public void showAd(Activity activity, ViewGroup viewGroup) {
        try {
            if (this.valid) {
                // showStartTime is set before the null checks, so show-fail durations are measured
                // from this call.
                this.showStartTime = System.currentTimeMillis();
                StatisticsImpl.getInstance().sendBuriedData("sdk_show", new BuriedDataBuilder().setSdkShow(this.slotId, this.uuid, "a0"));
                // activity is checked before viewGroup, so when both are null only the activity
                // error is reported.
                if (activity == null || viewGroup == null) {
                    if (activity == null) {
                        StarsLog.w(this.slotId, "ad show fail activity is null", new Object[0]);
                        handleShowError(new StarsAdError("20004", "activity is null,check activity"));
                        return;
                    } else {
                        StarsLog.w(this.slotId, "ad show fail viewGroup is null", new Object[0]);
                        handleShowError(new StarsAdError("20004", "showAd ViewGroup is null,check ViewGroup"));
                        return;
                    }
                }
                this.activity = activity;
                // The renderer is built once with the first container given; later calls reuse it
                // even if a different ViewGroup is passed.
                if (this.renderer == null) {
                    this.renderer = new SplashAdView(this.activity, this.adSlot, this.requestId, this.adResponse, this.slotConfig, new SplashContainer(this, viewGroup));
                }
                if (this.renderer.initialized) {
                    this.renderer.showAd();
                    return;
                } else {
                    // When the renderer did not initialise, the stored ad is deleted by id, and a
                    // show error goes out only when a SplashAdListener is set.
                    StarsLog.w(this.slotId, "splash ad show fail,render error", new Object[0]);
                    DataHelperFactory.getInstance().deleteAdById(this.adId);
                    if (this.splashListener != null) {
                        handleShowError(new StarsAdError("20004", "splash ad render error,please retry"));
                        return;
                    }
                    return;
                }
            }
            StarsLog.w(this.slotId, "splash ad show fail,ad is expired", new Object[0]);
            if (this.splashListener != null) {
                handleShowError(new StarsAdError("20003", "splash ad is expired"));
            }
        } catch (Throwable e) {
            StarsLog.e(e, "splash ad show fail");
            // Unexpected errors also delete the stored ad by id before reporting.
            DataHelperFactory.getInstance().deleteAdById(this.adId);
            if (this.splashListener != null) {
                handleShowError(new StarsAdError("20004", "unknow ad show error"));
            }
        }
    }

    /**
     * Notifies the show listener if one is set, and always sends the show-fail statistic with the
     * time since showStartTime.
     */
    public void handleShowError(StarsAdError starsAdError) {
        SplashAdListener splashAdListener = this.splashListener;
        if (splashAdListener != null) {
            splashAdListener.onSplashAdShowError(starsAdError);
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_show_fail", new BuriedDataBuilder().setSdkShow(this.slotId, this.uuid, "a0").setSdkShowFail(System.currentTimeMillis() - this.showStartTime, starsAdError.getCode(), starsAdError.getMsg()));
    }
}
