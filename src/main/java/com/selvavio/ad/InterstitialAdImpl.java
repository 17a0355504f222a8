package com.selvavio.ad;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdDownloader;
import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.ad2.AdViewRegistry;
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
import com.selvavio.interstitial.InterstitialActivity;
import com.selvavio.model.AdResponse;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.logging.StarsLog;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The interstitial ad: the constructor starts the bid request, InterstitialLoadHandler settles it
 * (cache type 3), showAd opens InterstitialActivity, which finds the ad by its request id.
 * cacheStatus: 0 no video, 1 video cached, 2 not (yet) cached.
 */
public final class InterstitialAdImpl implements StarsInterstitialAd {
    public static final ConcurrentHashMap<String, InterstitialAdImpl> showing = new ConcurrentHashMap<>();

    public long slotId;
    public long mediaId;
    public String requestId;
    public String adId;
    public int cacheStatus;
    public boolean valid;
    public Activity activity;
    public InterstitialActivity interstitialView;
    public AdResponse adResponse;
    public ConfigBean.SlotConfigBean slotConfig;
    public RequestTimer timeoutTimer;
    public InterstitialCacheCallback cacheCallback;
    public LifecycleHandler lifecycleHandler;
    public InterstitialAdListener listener;
    public long loadTime;
    public long requestTime;
    public long showTime;

    public InterstitialAdImpl(AdSlot slot, Activity context, StarsAdManage.StarsInterstitialListener loadListener) {
        if (!SelvaVioSDK.isInit()) {
            loadListener.onInterstitialLoadFail(new StarsAdError("10000", "sdk no init,check init state"));
            return;
        }
        try {
            this.slotId = slot.getSlotId();
            StarsLog.i(slotId, "interstitial do load");
            slot.setMid(CoreConstant.MEDIA_ID);
            this.mediaId = slot.getMid();
            this.requestId = TextUtils.isEmpty(slot.getReqId()) ? UUID.randomUUID().toString() : slot.getReqId();
            slot.setUuid(requestId);
            this.activity = context;
            this.loadTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("sdk_load", new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0"));
            IHttpClient client = HttpClientFactory.getAsyncClient();
            client.addBidHeader();
            ArrayList<ConfigBean.SlotConfigBean> slotConfigBeans = new ArrayList<>();
            JSONObject request = client.builderBidRequest(slot, StarsInitializerImpl.slotConfigs, slotConfigBeans);
            if (request == null) {
                StarsLog.w(slotId, "interstitial slot id error,check parameters");
                loadListener.onInterstitialLoadFail(new StarsAdError("21001", "interstitial slot id error,check parameters"));
                return;
            }
            slotConfig = slotConfigBeans.get(0);
            if (slotConfig.getTimeout() != 0) {
                timeoutTimer = new RequestTimer(slotConfig.getTimeout(), new InterstitialTimeoutTask(this, loadListener));
            }
            requestTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("adx_load", new BuriedDataBuilder().setAdxLoad(slotId, requestId));
            client.post(new URL("https", "bid.adserver.example", "/bid?mid=" + mediaId).toString(), request.toString(), true,
                    new InterstitialLoadHandler(this, loadListener));
        } catch (Throwable e) {
            StarsLog.e(e, "interstitial ad load fail");
            handleLoadFail(loadListener, new StarsAdError("21009", "unknow ad load error"));
        }
    }

    public final void handleLoadSuccess(StarsAdManage.StarsInterstitialListener loadListener) {
        try {
            if (timeoutTimer != null && !timeoutTimer.isAlive()) {
                StarsLog.i(slotId, "load success but request timeout");
                return;
            }
            this.adId = adResponse.items.get(0).adId;
            if (AdValidator.hasVideo(adResponse)) {
                String videoUrl = adResponse.items.get(0).creative.content.videos.get(0).url;
                File file = new File(AdCacheManager.cacheFile.videoDir, AdCacheManager.cacheFile.fileName(videoUrl));
                if (file.exists() && file.length() > 0L) {
                    cacheStatus = 1;
                } else {
                    cacheStatus = 2;
                    cacheCallback = new InterstitialCacheCallback(this, loadListener);
                    AdDownloader.instance.download(videoUrl, file, cacheCallback);
                }
            }
            this.valid = true;
            AdTracker.onAdLoaded();
            loadListener.onInterstitialLoadSuccess(this);
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_success", new BuriedDataBuilder()
                    .setSdkLoad(slotId, requestId, "a0").setSdkLoadSuccess(getECPM(), System.currentTimeMillis() - loadTime));
            if (cacheStatus == 1) {
                loadListener.onInterstitialVideoCached(this);
            }
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    public final void handleLoadFail(StarsAdManage.StarsInterstitialListener loadListener, StarsAdError error) {
        try {
            if (timeoutTimer != null && !timeoutTimer.isAlive()) {
                return;
            }
            loadListener.onInterstitialLoadFail(error);
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_fail", new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0")
                    .setSdkLoadFail(System.currentTimeMillis() - loadTime, error.getCode(), error.getMsg()));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public int getECPM() {
        return AdValidator.hasAdItem(adResponse) ? adResponse.items.get(0).ecpm : 0;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd(Activity context) {
        if (!valid || context == null) {
            StarsLog.w(slotId, "interstitial ad show fail");
            if (listener != null) {
                listener.onInterstitialAdShowError(new StarsAdError("21003", "interstitial ad is expired"));
            }
            return;
        }
        showTime = System.currentTimeMillis();
        StatisticsImpl.getInstance().sendBuriedData("sdk_show", new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0"));
        showing.put(requestId, this);
        lifecycleHandler = new LifecycleHandler(new AdHolder(this));
        AdViewRegistry.instance.listeners.add(new java.lang.ref.WeakReference(lifecycleHandler));
        Intent intent = new Intent(context, InterstitialActivity.class);
        intent.putExtra("requestId", requestId);
        context.startActivity(intent);
    }

    @Override
    public void bidingLoss(String winPrice, String lossReason) {
        if (AdValidator.hasTracking(adResponse)) {
            AdTracker.reportLoss(requestId, adResponse.items.get(0).tracking.lossUrls, winPrice, lossReason);
        }
        DataHelperFactory.getInstance().updateAdById(adId);
        StatisticsImpl.getInstance().sendBuriedData("bidding_fail", new BuriedDataBuilder()
                .setSdkBiddingFail(slotId, requestId, "a0", com.selvavio.common.AdInfoHelper.toBidValue(lossReason), winPrice));
    }

    @Override
    public void bidingWin(String price) {
        if (AdValidator.hasTracking(adResponse)) {
            String charged = slotConfig != null && slotConfig.getChargeType() != 0 ? price : String.valueOf(getECPM());
            AdTracker.reportWin(requestId, charged, adResponse.items.get(0).tracking.winUrls);
        }
        StatisticsImpl.getInstance().sendBuriedData("bidding_success", new BuriedDataBuilder()
                .setSdkBiddingSuccess(slotId, requestId, "a0", com.selvavio.common.AdInfoHelper.toBidValue(price)));
    }

    @Override
    public void destroy() {
        StarsLog.d(slotId, "interstitial ad destroy");
        DataHelperFactory.getInstance().updateAdById(adId);
        if (lifecycleHandler != null) {
            AdViewRegistry.instance.release(lifecycleHandler);
            lifecycleHandler = null;
        }
        if (requestId != null) {
            showing.remove(requestId);
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        InterstitialActivity view = interstitialView;
        interstitialView = null;
        if (view != null) {
            view.dismiss();
        }
        listener = null;
        cacheCallback = null;
        adResponse = null;
        activity = null;
        valid = false;
        adId = "";
    }
}
