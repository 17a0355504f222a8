/*
 * Handles the HTTP reply to an interstitial ad request by parsing it into the ad's adResponse,
 * then calling one of the ad's handleLoadSuccess or handleLoadFail with the caller's listener. A
 * body that fails to parse, a reply without a usable ad, and a network failure all first fall back
 * to a cached interstitial ad read from the local store under type 3, and report success if that
 * yields a response. A good reply is handed to the store with its id, price and cache rules, and
 * any ad string the store returns replaces the parsed response. Both callbacks send a timing event
 * measured from the ad's requestTime.
 */
package com.selvavio.ad;

import android.text.TextUtils;

import com.selvavio.ad2.AdValidator;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.MockUtil;
import com.selvavio.model.AdResponseParser;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * 插屏 广告 http请求 回调
 */
public final class InterstitialLoadHandler extends TextResponseHandler {
    /**
     * The ad whose adResponse this handler overwrites and through which every load result is
     * reported.
     */
    public final InterstitialAdImpl ad;
    public final StarsAdManage.StarsInterstitialListener starsInterstitialListener;

    public InterstitialLoadHandler(InterstitialAdImpl ad, StarsAdManage.StarsInterstitialListener starsInterstitialListener) {
        this.ad = ad;
        this.starsInterstitialListener = starsInterstitialListener;
    }

    @Override
    public final void onSuccess(String response) {

        StatisticsImpl.getInstance().sendBuriedData("adx_load_success",
                new BuriedDataBuilder().setAdxLoad(ad.slotId, ad.requestId)
                        .setAdxLoadSuccess(System.currentTimeMillis() - ad.requestTime));
        // Every later step uses the output of MockUtil.getMock rather than the raw body, including
        // the cache write and the log lines.
        String interstitialResponseContent = MockUtil.getMock(response);
        //广告位获取成功 开始处理数据
        try {
            // If parsing throws, the catch block handles it and this method stops there; if it
            // returns normally, the validity checks further down decide the outcome.
            ad.adResponse = AdResponseParser.parse(interstitialResponseContent);
        } catch (Exception e) {
            //广告数据库取值 (3 插屏广告类型)
            String adData = DataHelperFactory.getInstance().getCacheAD(3);
            if (!TextUtils.isEmpty(adData)) {
                ad.adResponse = AdResponseParser.parse(adData);
            }

            // Success is reported whenever ad.adResponse is non-null after the cache read, without
            // checking its adError.
            if (ad.adResponse != null) {
                ad.handleLoadSuccess(starsInterstitialListener);
                return;
            }

            StarsLog.hiddenInPrint().e("interstitial ad analysis fail,interstitial ad response:" + interstitialResponseContent);
            StarsAdError starsAdError = new StarsAdError("21006", "interstitial ad analysis fail");
            ad.handleLoadFail(starsInterstitialListener, starsAdError);

            return;
        }
        //id 广告ID ，ecpm 广告ECPM ,
        String id;
        // expire stays 0 when the reply has no cache config, so the store then receives a lifetime
        // of 0 ms.
        int ecpm, expire = 0;
        //返回的错误码 contentType 默认 0
        int contentType = 0;
        //isAdNecessary 必要信息
        boolean isAdNecessary = false;
        // A reply counts as a fresh ad only if it has at least one ad item and an adError of 0,
        // and only the first item is read.
        if (AdValidator.hasAd(ad.adResponse) && ad.adResponse.adError == 0) {
            id = ad.adResponse.adItems.get(0).adId;
            ecpm = ad.adResponse.adItems.get(0).bidPrice;
            if (AdValidator.hasCacheConfig(ad.adResponse)) {
                isAdNecessary = ad.adResponse.adItems.get(0).cacheConfig.necessary;
                // expire is in minutes and defaults to 30 when null, so the store receives 30 * 60
                // * 1000 = 1,800,000 ms.
                expire = ad.adResponse.adItems.get(0).cacheConfig.expire == null ? 30 : ad.adResponse.adItems.get(0).cacheConfig.expire;
            }
            // A non-empty string returned by the store replaces the freshly parsed response.
            // Success is reported either way.
            String newAd = DataHelperFactory.getInstance().getCacheAD(3,
                    id, ecpm, isAdNecessary, expire * 60 * 1000, interstitialResponseContent);
            if (!TextUtils.isEmpty(newAd)) {
                ad.adResponse = AdResponseParser.parse(newAd);
            }
            ad.handleLoadSuccess(starsInterstitialListener);
            return;

        } else {
            // The server's error code is saved before the cache read below can replace
            // ad.adResponse.
            contentType = ad.adResponse.adError;
            //本地获取 广告位 捞取 广告
            String adDate = DataHelperFactory.getInstance().getCacheAD(3);
            if (!TextUtils.isEmpty(adDate)) {
                ad.adResponse = AdResponseParser.parse(adDate);
            }
            // A cached ad is used only if it parses with an adError of 0. Otherwise the failure
            // below is reported, even when the cache supplied a response.
            if (!TextUtils.isEmpty(adDate) && ad.adResponse != null && ad.adResponse.adError == 0) {
                ad.handleLoadSuccess(starsInterstitialListener);
                return;
            }
            // An error code of 0 means the server reported no error but the ad lacked required
            // data, so 21006 is sent. Any other code is passed through at the final failure.
            if (contentType == 0) {
                //没有缓存 意味原广告返回 信息不完整
                StarsLog.hiddenInPrint().e("interstitial ad no important data, ad response:" + interstitialResponseContent);
                StarsAdError starsAdError = new StarsAdError("21006", "interstitial ad analysis fail,ad no important data");
                ad.handleLoadFail(starsInterstitialListener, starsAdError);
                return;
            }
            StarsLog.w(ad.slotId, "no ad fail");
            StarsAdError starsAdError = new StarsAdError(contentType, "no ad resources returned");
            ad.handleLoadFail(starsInterstitialListener, starsAdError);
        }
    }

    @Override
    public final void onFailure(Throwable error) {

        // The statistics event records code 24002, but the listener receives 21002 further down.
        StatisticsImpl.getInstance().sendBuriedData("adx_load_fail",
                new BuriedDataBuilder().setAdxLoad(ad.slotId, ad.requestId)
                        .setAdxLoadFail(System.currentTimeMillis() - ad.requestTime, "24002", error.toString()));


        //网络请求失败
        String adData = DataHelperFactory.getInstance().getCacheAD(3);
        if (!TextUtils.isEmpty(adData)) {
            ad.adResponse = AdResponseParser.parse(adData);
        }

        // This uses the same cache fallback as a parse failure: any non-null response counts as a
        // successful load.
        if (ad.adResponse != null) {
            ad.handleLoadSuccess(starsInterstitialListener);
            return;
        }

        StarsLog.w(ad.slotId, error, "interstitial ad load fail");
        StarsAdError starsAdError = new StarsAdError("21002", "network error,check network state");
        ad.handleLoadFail(starsInterstitialListener, starsAdError);
    }

}
