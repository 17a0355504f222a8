/*
 * Loads, bids on and shows one rewarded video ad. The constructor checks SDK setup, fixes the
 * request id, builds a bid request from the slot configs and posts it asynchronously, with an
 * optional timeout timer. handleLoadSuccess and handleLoadFail then settle the result, and both
 * ignore it once that timer is no longer alive. On success the video is checked against the disk
 * cache or downloaded, and valid is set. showAd then registers a RewardVideoEventReceiver and
 * starts RewardActivity; playback events return through that receiver, and destroy clears state
 * and unregisters it.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.selvavio.common.AdBeanUtils;
import com.selvavio.ad2.AdCacheFile;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.common.AdInfoHelper;
import com.selvavio.ad2.AdTracker;
import com.selvavio.common.DeeplinkTimer;
import com.selvavio.common.DeeplinkTimerHolder;
import com.selvavio.common.DownloadTasks;
import com.selvavio.common.Downloads;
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
import com.selvavio.core.util.LocalBroadcastManager;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.model.AdResponse;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.SelvaVioSDK;
import com.selvavio.open.api.reward.StarsRewardVideoAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.ad.reward.RewardActivity;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class RewardVideoAdImpl implements StarsRewardVideoAd {
    /**
     * Set in handleLoadSuccess and by RewardVideoCacheCallback: 0 when the ad has no video URL, 1
     * when the file is on disk, and 2 while a download is pending or after it failed. The value is
     * passed on to RewardActivity.
     */
    public int videoType;
    public long slotId;
    public long mediaId;
    public String requestId;
    public String adId;
    /**
     * True only when the video was already on disk at load time; a download that finishes later
     * updates videoType, not this flag.
     */
    public boolean cached;
    public RewardVideoCacheCallback cacheCallback;
    public RewardVideoEventReceiver receiver;
    public RequestTimer timeoutTimer;
    public Activity activity;
    public AdResponse adBean;
    /**
     * Set true at the end of a successful load and false by destroy; showAd refuses to run while
     * it is false.
     */
    public boolean valid;

    public RewardAdListener adListener;

    public String dspType;
    public ConfigBean.SlotConfigBean slotConfig;

    public StarsAdManage.StarsRewardVideoListener loadListener;

    /**
     * These are epoch-millisecond stamps: loadTime anchors the load success and fail durations,
     * showTime anchors the show success and fail durations, and requestTime is taken when the bid
     * is posted.
     */
    public long loadTime;
    public long requestTime;
    public long showTime;

    public RewardVideoAdImpl(AdSlot slot, Activity context, StarsAdManage.StarsRewardVideoListener listener) {
        // Without SDK init, the listener gets error 10000 and the constructor returns with every
        // field at its default, so the object stays invalid.
        if (!SelvaVioSDK.isInit()) {
            listener.onRewardVideoLoadFail(new StarsAdError("10000",
                    context.getString(ResourcesUtils.getStringId(context, "stars_no_init_error"))));
            return;
        }

        try {
            this.slotId = slot.getSlotId();
            StarsLog.i(slotId, "reward video do load");

            slot.setMid(CoreConstant.MEDIA_ID);
            this.mediaId = slot.getMid();

            // A caller-supplied request id is reused, and otherwise a random UUID is made. Either
            // way it is written back to the slot as its uuid, so the bid request and this object's
            // statistics share one id.
            String reqId = slot.getReqId();
            if (TextUtils.isEmpty(reqId)) {
                this.requestId = UUID.randomUUID().toString();
                slot.setUuid(requestId);
            } else {
                this.requestId = reqId;
                slot.setUuid(reqId);
            }

            this.activity = context;
            this.loadListener = listener;

            this.loadTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("sdk_load", new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0"));

            // Resets the static deeplink timer shared with the interstitial LifecycleHandler, so a
            // start time left by an earlier ad is not measured.
            DeeplinkTimer deeplinkTimer = DeeplinkTimerHolder.timer;
            deeplinkTimer.startTime = 0L;
            deeplinkTimer.endTime = 0L;
            StarsLog.i(slotId, "start ad request mid:%d,slotId:%d", mediaId, slotId);

            IHttpClient ihttpClient = HttpClientFactory.getAsyncClient();
            ihttpClient.addBidHeader();

            ArrayList<ConfigBean.SlotConfigBean> slotConfigBeans = new ArrayList<>();

            // builderBidRequest fills slotConfigBeans as a side effect. A null result is the only
            // case reported as a wrong slot id; otherwise the list is read at index 0.
            JSONObject requestJson = ihttpClient.builderBidRequest(slot, StarsInitializerImpl.slotConfigs, slotConfigBeans);

            if (requestJson == null) {
                StarsLog.w(slotId, "广告位ID错误,请检查参数后重试");
                listener.onRewardVideoLoadFail(new StarsAdError("22001",
                        context.getString(ResourcesUtils.getStringId(context, "stars_slot_id_error"))));
                return;
            }

            slotConfig = slotConfigBeans.get(0);
            int timeout = slotConfig.getTimeout();

            // With a timeout of 0 no RequestTimer exists, and handleLoadSuccess and handleLoadFail
            // then never drop a result.
            if (timeout != 0) {
                RewardVideoTimeoutTask task = new RewardVideoTimeoutTask(this, listener);
                timeoutTimer = new RequestTimer(timeout, task);
            }
            requestTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("adx_load", new BuriedDataBuilder().setAdxLoad(slotId, requestId));
            String bidUrl = new URL("https", "api.exchange.example", "/bid?mid=" + mediaId).toString();
            ihttpClient.post(bidUrl, requestJson.toString(), true, new RewardVideoLoadHandler(this, listener, context));
        } catch (Throwable e) {
            StarsLog.e(e, "reward video ad load fail");
            handleLoadFail(listener, new StarsAdError("22009", "unknow ad load error"));
        }

    }

    @Override
    public final int getECPM() {
        if (AdBeanUtils.hasPrice(this.adBean)) {
            return this.adBean.items.get(0).ecpm;
        }
        return 0;
    }

    @Override
    public final void setRewardAdListener(RewardAdListener rewardAdListener) {
        this.adListener = rewardAdListener;
    }

    @Override
    public final boolean isValid() {
        return this.valid;
    }

    @Override
    public final void bidingLoss(String winInfo, String lossReason) {
        try {
            if (AdBeanUtils.isValidResponse(this.adBean)
                    && AdBeanUtils.isNotEmpty(this.adBean.items.get(0).info.bidLossUrl)) {
                AdTracker.trackBidLoss(this.dspType, this.adBean.items.get(0).info.bidLossUrl, winInfo, lossReason);
            }

            // After a lost bid, the stored ad record for adId goes through updateAdById, and the
            // statistics carry the loss reason converted by AdInfoHelper.toBidValue.
            DataHelperFactory.getInstance().updateAdById(this.adId);
            StatisticsImpl.getInstance().sendBuriedData("bidding_fail",
                    new BuriedDataBuilder()
                            .setSdkBiddingFail(slotId, requestId, "a0", AdInfoHelper.toBidValue(lossReason), winInfo));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public final void bidingWin(String winInfo) {
        try {
            if (AdBeanUtils.isValidResponse(this.adBean)
                    && AdBeanUtils.isNotEmpty(this.adBean.items.get(0).info.bidWinUrls)) {
                // With a nonzero charge type, the caller's winInfo is sent to the win URLs.
                // Otherwise, including when slotConfig is null, the ad's own ecpm is sent as text;
                // for example, ecpm 350 becomes "350".
                if (this.slotConfig != null && this.slotConfig.getChargeType() != 0) {
                    AdTracker.trackBidWin(this.dspType, winInfo, this.adBean.items.get(0).info.bidWinUrls);
                } else {
                    AdTracker.trackBidWin(this.dspType, String.valueOf(this.adBean.items.get(0).ecpm), this.adBean.items.get(0).info.bidWinUrls);
                }
            }

            StatisticsImpl.getInstance().sendBuriedData("bidding_success",
                    new BuriedDataBuilder()
                            .setSdkBiddingSuccess(slotId, requestId, "a0", AdInfoHelper.toBidValue(winInfo)));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    @Override
    public final void showAd(Activity context) {
        try {
            // An ad that never loaded, or was destroyed, fails with 22003; the error and its
            // statistics event are raised only when a reward listener is set.
            if (!this.valid) {
                StarsLog.w(slotId, "reward video ad show fail");

                if (adListener != null) {
                    handleVideoError(new StarsAdError("22003", "reward video ad is expired"));
                }
                return;
            }

            // showTime is set before the activity starts, so the show durations measured in the
            // receiver and in handleVideoError count from here.
            this.showTime = System.currentTimeMillis();
            StatisticsImpl.getInstance().sendBuriedData("sdk_show", new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0"));

            if (context != null) {
                this.activity = context;
                // The receiver is registered before startActivity, so it is already listening on
                // callback_action when RewardActivity can first broadcast; destroy unregisters it.
                this.receiver = new RewardVideoEventReceiver(this);
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("callback_action"));

                Intent intent = new Intent(context, RewardActivity.class);
                intent.putExtra("uuid", this.requestId);
                intent.putExtra("slotId", slotId);
                intent.putExtra("mediaId", mediaId);
                intent.putExtra("adBean", this.adBean);
                intent.putExtra("configBean", slotConfig);
                intent.putExtra("videoType", this.videoType);
                intent.putExtra("dspType", this.dspType);
                context.startActivity(intent);
                StarsLog.d(slotId, "ad show");
            } else {
                if (adListener != null) {
                    handleVideoError(new StarsAdError("22004", "activity is null,check activity"));
                }
            }
        } catch (Throwable e) {
            StarsLog.e(e, "reward video ad render fail");

            // A render failure deletes the stored ad record for adId before the error is reported.
            DataHelperFactory.getInstance().deleteAdById(this.adId);

            if (adListener != null) {
                handleVideoError(new StarsAdError("22003", "unknow ad render fail"));
            }
        }
    }

    @Override
    public final void destroy() {
        StarsLog.d(slotId, "ad destroy");
        // updateAdById runs first, while adId still holds the loaded ad's id; the id is blanked at
        // the end.
        DataHelperFactory.getInstance().updateAdById(this.adId);
        if (adListener != null) {
            adListener = null;
        }
        if (cacheCallback != null) {
            cacheCallback = null;
        }
        if (adBean != null) {
            adBean = null;
        }
        if (slotConfig != null) {
            slotConfig = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (loadListener != null) {
            loadListener = null;
        }
        // Unregistering needs a context, so the receiver is released only when activity is also
        // set, and both are then cleared together.
        if (receiver != null && this.activity != null) {
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(receiver);
            receiver = null;
            this.activity = null;
        }
        this.valid = false;
        this.cached = false;
        this.adId = "";
        this.dspType = "";
        this.requestId = "";
    }

    public final void handleLoadSuccess(StarsAdManage.StarsRewardVideoListener listener) {
        try {
            // A result arriving after an existing timer has stopped running is dropped, and the
            // listener is not told.
            if (timeoutTimer != null && !timeoutTimer.isAlive()) {
                StarsLog.i(slotId, "load success but request timeout");
                return;
            }

            StarsLog.i(slotId, "reward video ad load success");
            // Requires adBean to hold at least one item before this call; a failure here is caught
            // below, only logged, and leaves the listener uninformed.
            this.adId = this.adBean.items.get(0).adId;
            this.dspType = AdInfoHelper.resolveDspType(this.adBean);

            AdInfoHelper.logAdType(this.adBean);

            String videoUrl = "";
            if (AdBeanUtils.hasVideo(this.adBean)) {
                videoUrl = this.adBean.items.get(0).creative.materialGroup.materials.get(0).url;
            }

            if (!TextUtils.isEmpty(videoUrl)) {
                AdCacheFile videoCache = AdCacheManager.cacheFile;
                // The cache counts as hit only when the file exists with nonzero length; an empty
                // file is downloaded again to the same path.
                File targetFile = new File(videoCache.cacheDir, videoCache.fileNameFor(videoUrl));
                if (targetFile.exists() && targetFile.length() > 0L) {
                    this.cached = true;
                    this.videoType = 1;
                } else {
                    this.videoType = 2;
                    cacheCallback = new RewardVideoCacheCallback(this, listener);
                    ConcurrentHashMap downloadTasks = DownloadTasks.tasks;
                    Downloads.downloader.download(videoUrl, targetFile, cacheCallback);
                }
            } else {
                StarsLog.hiddenInPrint().w("激励视频广告无视频资源,用图片渲染");
                this.videoType = 0;
            }

            // valid is set before the listener is told, so showAd works from inside
            // onRewardVideoLoadSuccess even while a download is still pending with videoType 2.
            this.valid = true;
            AdTracker.onAdLoaded();
            listener.onRewardVideoLoadSuccess(this);

            int ecpm = getECPM();
            // The load duration counts from the constructor: a loadTime of 1000 and a current time
            // of 1450 give 450 ms.
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_success",
                    new BuriedDataBuilder().setSdkLoad(this.slotId, this.requestId, "a0")
                            .setSdkLoadSuccess(ecpm, System.currentTimeMillis() - loadTime));

            // An already-cached video is reported right after load success, while a downloaded one
            // is reported later by RewardVideoCacheCallback.
            if (cached) {
                listener.onRewardVideoCached(this);
            }
        } catch (Throwable e) {
            StarsLog.e(e);
        }

    }

    public final void handleLoadFail(StarsAdManage.StarsRewardVideoListener listener, StarsAdError starsAdError) {
        try {
            if (timeoutTimer != null && !timeoutTimer.isAlive()) {
                return;
            }
            listener.onRewardVideoLoadFail(starsAdError);
            StatisticsImpl.getInstance().sendBuriedData("sdk_load_fail", new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0").setSdkLoadFail(System.currentTimeMillis() - loadTime, starsAdError.getCode(), starsAdError.getMsg()));
        } catch (Throwable e) {
            StarsLog.e(e);
        }
    }

    public final void handleVideoError(StarsAdError error) {
        // The sdk_show_fail event is sent even when no listener is set; callers in this class
        // check the listener before calling.
        RewardAdListener rewardAdListener = adListener;
        if (rewardAdListener != null) {
            rewardAdListener.onVideoError(error);
        }

        StatisticsImpl.getInstance().sendBuriedData("sdk_show_fail",
                new BuriedDataBuilder().setSdkShow(slotId, requestId, "a0").setSdkShowFail(System.currentTimeMillis() - showTime, error.getCode(), error.getMsg()));
    }
}
