/*
 * Handles the HTTP reply to a reward video ad request by parsing it into the ad's adBean, then
 * calling one of the ad's handleLoadSuccess or handleLoadFail with the caller's listener. A body
 * that fails to parse, a reply without a usable ad, and a network failure all fall back to a
 * cached reward video ad read from the local store under type 6. A good reply is handed to the
 * store with its id, price and cache rules, and any ad string the store returns replaces the
 * parsed response. Error messages come from string resources looked up through the activity, and
 * each callback sends a timing event measured from the ad's requestTime.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.selvavio.ad2.AdValidator;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.MockUtil;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.model.AdResponseParser;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * 激励广告 http 请求回调
 */
public final class RewardVideoLoadHandler extends TextResponseHandler {

    /**
     * Used only to look up localized error messages by resource name.
     */
    public final Activity mActivity;
    public final RewardVideoAdImpl ad;
    public final StarsAdManage.StarsRewardVideoListener starsRewardVideoListener;

    public RewardVideoLoadHandler(RewardVideoAdImpl ad, StarsAdManage.StarsRewardVideoListener starsRewardVideoListener, Activity activity) {
        this.ad = ad;
        this.starsRewardVideoListener = starsRewardVideoListener;
        this.mActivity = activity;
    }

    @Override
    public final void onSuccess(String response) {

        StatisticsImpl.getInstance().sendBuriedData("adx_load_success",
                new BuriedDataBuilder().setAdxLoad(ad.slotId, ad.requestId)
                        .setAdxLoadSuccess(System.currentTimeMillis() - ad.requestTime));
        // Every later step, including the cache write and logging, uses the output of
        // MockUtil.getMock rather than the raw body.
        String rewardVideoResponseContent = MockUtil.getMock(response);
        //广告位获取成功 开始处理数据
        try {
            // If parsing throws, the catch block handles it and returns; if it returns normally,
            // the checks further down decide the outcome.
            ad.adBean = AdResponseParser.parse(rewardVideoResponseContent);
        } catch (Exception e) {
            //广告数据库取值 (6 激励视频广告类型)
            String adData = DataHelperFactory.getInstance().getCacheAD(6);
            if (!TextUtils.isEmpty(adData)) {
                ad.adBean = AdResponseParser.parse(adData);
            }

            // Any non-null adBean after the cache read is reported as a success, without checking
            // its adError.
            if (ad.adBean != null) {
                ad.handleLoadSuccess(starsRewardVideoListener);
                return;
            }

            StarsLog.hiddenInPrint().e("reward video ad analysis fail,reward video ad response:" + rewardVideoResponseContent);
            StarsAdError starsAdError = new StarsAdError("22006", mActivity.getString(ResourcesUtils.getStringId(mActivity, "stars_data_analysis_error")));
            ad.handleLoadFail(starsRewardVideoListener, starsAdError);

            return;
        }
        //id 广告ID ，ecpm 广告ECPM ,
        String id;
        // expire stays 0 without a cache config, so the store then gets a lifetime of 0 ms.
        int ecpm, expire = 0;
        //返回的错误码 contentType 默认 0
        int contentType = 0;
        //isAdNecessary 必要信息
        boolean isAdNecessary = false;
        // The success test here is AdValidator.hasRewardVideoAd alone, and adError is not compared
        // directly as it is in the fallback below.
        if (AdValidator.hasRewardVideoAd(ad.adBean)) {
            id = ad.adBean.adItems.get(0).adId;
            ecpm = ad.adBean.adItems.get(0).bidPrice;
            if (AdValidator.hasCacheConfig(ad.adBean)) {
                isAdNecessary = ad.adBean.adItems.get(0).cacheConfig.necessary;
                // expire is in minutes with a default of 30, so a null value gives 1,800,000 ms.
                expire = ad.adBean.adItems.get(0).cacheConfig.expire == null ? 30 : ad.adBean.adItems.get(0).cacheConfig.expire;
            }
            // A non-empty string returned by the store replaces the freshly parsed response, and
            // success is reported either way.
            String newAd = DataHelperFactory.getInstance().getCacheAD(6,
                    id, ecpm, isAdNecessary, expire * 60 * 1000, rewardVideoResponseContent);
            if (!TextUtils.isEmpty(newAd)) {
                ad.adBean = AdResponseParser.parse(newAd);
            }
            ad.handleLoadSuccess(starsRewardVideoListener);
            return;

        } else {
            // The server's error code is saved before the cache read can replace adBean.
            contentType = ad.adBean.adError;
            String adDate = DataHelperFactory.getInstance().getCacheAD(6);
            if (!TextUtils.isEmpty(adDate)) {
                ad.adBean = AdResponseParser.parse(adDate);
            }
            // A cached ad counts only if it parses with an adError of 0.
            if (!TextUtils.isEmpty(adDate) && ad.adBean != null && ad.adBean.adError == 0) {
                ad.handleLoadSuccess(starsRewardVideoListener);
                return;
            }
            // A code of 0 means the server sent no error but the ad lacked required data, so 22006
            // is reported. Any other code is passed to the listener as is.
            if (contentType == 0) {
                //没有缓存 意味广告返回 信息不完整
                StarsLog.hiddenInPrint().e("ad no important data, ad response:" + rewardVideoResponseContent);
                StarsAdError starsAdError = new StarsAdError("22006", mActivity.getString(ResourcesUtils.getStringId(mActivity, "stars_data_analysis_error")));
                ad.handleLoadFail(starsRewardVideoListener, starsAdError);
                return;
            }
            StarsLog.w(ad.slotId, "no ad fail");
            StarsAdError starsAdError = new StarsAdError(contentType, mActivity.getString(ResourcesUtils.getStringId(mActivity, "stars_no_ad_error")));
            ad.handleLoadFail(starsRewardVideoListener, starsAdError);
        }

    }

    @Override
    public final void onFailure(Throwable error) {

        // The statistics event records code 24002, but the listener receives 22002 further down.
        StatisticsImpl.getInstance().sendBuriedData("adx_load_fail",
                new BuriedDataBuilder().setAdxLoad(ad.slotId, ad.requestId)
                        .setAdxLoadFail(System.currentTimeMillis() - ad.requestTime, "24002", error.toString()));
        //网络请求失败
        String adData = DataHelperFactory.getInstance().getCacheAD(6);
        if (!TextUtils.isEmpty(adData)) {
            ad.adBean = AdResponseParser.parse(adData);
        }

        // As with a parse failure, any non-null response from the cache counts as a successful
        // load.
        if (ad.adBean != null) {
            ad.handleLoadSuccess(starsRewardVideoListener);
            return;
        }

        StarsLog.w(ad.slotId, error, "reward video ad request fail");
        StarsAdError starsAdError = new StarsAdError("22002", mActivity.getString(ResourcesUtils.getStringId(mActivity, "stars_network_error")));
        ad.handleLoadFail(starsRewardVideoListener, starsAdError);
    }

}
