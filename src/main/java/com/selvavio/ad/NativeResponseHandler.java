/*
 * Handles the text reply to a native ad request for a NativeAdImpl. It records load statistics,
 * parses the reply into the ad's adResponse, and then either starts loading through loadAd or
 * reports a load failure to the listener. Every failure path first tries a cached ad string from
 * DataHelperFactory, so a stored ad can stand in for a bad, empty or failed network reply. The
 * handler writes adResponse directly on the shared NativeAdImpl, and loadAd reads it from there.
 */
package com.selvavio.ad;

import android.app.Activity;
import android.text.TextUtils;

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
import com.selvavio.ad2.AdValidator;

public final class NativeResponseHandler extends TextResponseHandler {
    public final Activity activity;
    public final StarsAdManage.StarsNativeListener listener;
    public final NativeAdImpl nativeAd;

    public NativeResponseHandler(NativeAdImpl nativeAd, StarsAdManage.StarsNativeListener starsNativeListener, Activity activity) {
        this.nativeAd = nativeAd;
        this.listener = starsNativeListener;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        // Elapsed time runs from the ad's requestStartTime. It is sent before parsing, so a reply
        // that later fails to parse still counts as a load success here.
        StatisticsImpl.getInstance().sendBuriedData("adx_load_success", new BuriedDataBuilder().setAdxLoad(this.nativeAd.slotId, this.nativeAd.reqId).setAdxLoadSuccess(System.currentTimeMillis() - this.nativeAd.requestStartTime));
        // The reply passes through MockUtil.getMock first, and this value, not the raw reply, is
        // what gets parsed, logged and passed to the cache.
        String mock = MockUtil.getMock(response);
        try {
            this.nativeAd.adResponse = AdResponseParser.parse(mock);
        } catch (Exception e) {
            // fall back to a cached ad when the response cannot be parsed
            String cachedAd = DataHelperFactory.getInstance().getCacheAD(4);
            if (!TextUtils.isEmpty(cachedAd)) {
                this.nativeAd.adResponse = AdResponseParser.parse(cachedAd);
            }
            // When parse threw, adResponse was not reassigned, so here it is either the cached ad
            // or whatever the ad held before this reply.
            if (this.nativeAd.adResponse != null) {
                this.nativeAd.loadAd(this.listener);
            } else {
                StarsLog.hiddenInPrint().e(e, "native ad analysis fail,native ad response:" + mock);
                this.nativeAd.reportLoadFailure(this.listener, new StarsAdError("25006", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_data_analysis_error"))));
            }
            return;
        }
        // A usable reply needs at least one ad and a code of 0. Only the first ad's id, price and
        // cache settings are used.
        if (AdValidator.hasAd(this.nativeAd.adResponse) && this.nativeAd.adResponse.code == 0) {
            String adId = this.nativeAd.adResponse.ads.get(0).adId;
            int ecpm = this.nativeAd.adResponse.ads.get(0).ecpm;
            boolean cacheEnabled = false;
            int cacheDuration = 0;
            if (AdValidator.hasCacheConfig(this.nativeAd.adResponse)) {
                cacheEnabled = this.nativeAd.adResponse.ads.get(0).cacheConfig.cacheEnabled;
                // cache lifetime in minutes, 30 when not given
                int cacheMinutes = 30;
                if (this.nativeAd.adResponse.ads.get(0).cacheConfig.cacheMinutes != null) {
                    cacheMinutes = this.nativeAd.adResponse.ads.get(0).cacheConfig.cacheMinutes.intValue();
                }
                // Minutes become milliseconds: the default 30 gives 30 * 60000 = 1,800,000.
                cacheDuration = cacheMinutes * 60000;
            }
            // The fresh reply goes to the cache call with the first ad's id, price and cache
            // settings. When that call returns a non-empty string, the string is parsed and
            // replaces the fresh response before loading.
            String cacheAD = DataHelperFactory.getInstance().getCacheAD(4, adId, ecpm, cacheEnabled, cacheDuration, mock);
            if (!TextUtils.isEmpty(cacheAD)) {
                this.nativeAd.adResponse = AdResponseParser.parse(cacheAD);
            }
            this.nativeAd.loadAd(this.listener);
        } else {
            // The server code is saved before the cache fallback can overwrite adResponse, so the
            // error reported below reflects this reply.
            int code = this.nativeAd.adResponse.code;
            String cachedAd = DataHelperFactory.getInstance().getCacheAD(4);
            if (!TextUtils.isEmpty(cachedAd)) {
                this.nativeAd.adResponse = AdResponseParser.parse(cachedAd);
            }
            if (this.nativeAd.adResponse != null && AdValidator.hasAd(this.nativeAd.adResponse) && this.nativeAd.adResponse.code == 0) {
                this.nativeAd.loadAd(this.listener);
            } else if (code == 0) {
                StarsLog.hiddenInPrint().e("ad no important data, ad response:" + mock);
                this.nativeAd.reportLoadFailure(this.listener, new StarsAdError("25006", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_data_analysis_error"))));
            } else {
                StarsLog.w(this.nativeAd.slotId, "no ad fail", new Object[0]);
                this.nativeAd.reportLoadFailure(this.listener, new StarsAdError(code, this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_no_ad_error"))));
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        StatisticsImpl.getInstance().sendBuriedData("adx_load_fail", new BuriedDataBuilder().setAdxLoad(this.nativeAd.slotId, this.nativeAd.reqId).setAdxLoadFail(System.currentTimeMillis() - this.nativeAd.requestStartTime, "24002", e.toString()));
        String cacheAD = DataHelperFactory.getInstance().getCacheAD(4);
        if (!TextUtils.isEmpty(cacheAD)) {
            this.nativeAd.adResponse = AdResponseParser.parse(cacheAD);
        }
        // Any held response counts here, whether it was just read from the cache or was set
        // earlier on the ad.
        if (this.nativeAd.adResponse != null) {
            this.nativeAd.loadAd(this.listener);
            return;
        }
        StarsLog.w(this.nativeAd.slotId, e, "native ad request fail", new Object[0]);
        this.nativeAd.reportLoadFailure(this.listener, new StarsAdError("25002", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_network_error"))));
    }
}
