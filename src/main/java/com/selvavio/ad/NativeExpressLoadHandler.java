/*
 * Handles the HTTP result of a native express ad request for its NativeExpressAdImpl owner. Both
 * outcomes first send an adx statistics event timed from owner.requestTime, then set
 * owner.adResponse and finish by calling handleLoadSuccess or handleLoadFail. Network errors,
 * unparsable text and responses that fail AdValidator.isValid all fall back to a cached ad from
 * getCacheAD(5) before failing. A valid response is passed through the cache store, which may hand
 * back a cached ad to use instead.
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
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

import com.selvavio.model.AdResponseParser;
import com.selvavio.ad2.AdValidator;

public final class NativeExpressLoadHandler extends TextResponseHandler {
    public final NativeExpressAdImpl owner;// 外部类
    public final StarsAdManage.StarsNativeExpressListener listener;
    public final Activity activity;// 用于获取string

    public NativeExpressLoadHandler(NativeExpressAdImpl owner, StarsAdManage.StarsNativeExpressListener listener, Activity activity) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable t) {
        // 竞价请求失败上报
        StatisticsImpl.getInstance().sendBuriedData(
                "adx_load_fail",
                new BuriedDataBuilder()
                        .setAdxLoad(this.owner.slotId, this.owner.requestId)
                        .setAdxLoadFail(System.currentTimeMillis() - owner.requestTime, "24002", t.toString())
        );

        // If the cache is empty, an adResponse left on the owner from an earlier load still counts
        // as a success here.
        String cacheAD = DataHelperFactory.getInstance().getCacheAD(5);
        if (!TextUtils.isEmpty(cacheAD)) {
            this.owner.adResponse = AdResponseParser.parse(cacheAD);
        }
        if (this.owner.adResponse != null) {
            this.owner.handleLoadSuccess(this.listener);
        } else {
            StarsLog.w(this.owner.slotId, t, "native express ad request fail");
            this.owner.handleLoadFail(this.listener,
                    new StarsAdError("24002", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_network_error"))));
        }
    }

    @Override
    public final void onSuccess(String s) {
        // 竞价请求成功上报
        StatisticsImpl.getInstance().sendBuriedData(
                "adx_load_success",
                new BuriedDataBuilder()
                        .setAdxLoad(owner.slotId, owner.requestId)
                        .setAdxLoadSuccess(System.currentTimeMillis() - owner.requestTime)
        );

        // From here on, the text returned by MockUtil.getMock is what gets parsed, cached and
        // logged.
        s = MockUtil.getMock(s);
        try {
            this.owner.adResponse = AdResponseParser.parse(s);
        } catch (Exception e) {
            // A parse failure leaves owner.adResponse with its previous value, so as in onFailure,
            // a cached ad or an earlier response is reported as success.
            String cacheAD = DataHelperFactory.getInstance().getCacheAD(5);
            if (!TextUtils.isEmpty(cacheAD)) {
                this.owner.adResponse = AdResponseParser.parse(cacheAD);
            }
            if (this.owner.adResponse != null) {
                this.owner.handleLoadSuccess(this.listener);
            } else {
                StarsLog.hiddenInPrint().e("native express ad analysis fail" + ",native express ad response:" + s);
                this.owner.handleLoadFail(this.listener, new StarsAdError("24006", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_data_analysis_error"))));
            }
            return;
        }
        if (AdValidator.isValid(this.owner.adResponse)) {
            String adId = this.owner.adResponse.ads.get(0).adId;
            int price = this.owner.adResponse.ads.get(0).price;
            boolean isEnable = false;
            int count = 0;
            // Without cache config, the ad is stored with caching disabled and a 0 ms lifetime.
            // Otherwise cacheMinutes is converted to milliseconds, defaulting to 30 minutes when
            // null: null gives 1800000 ms and 10 gives 600000 ms.
            if (AdValidator.hasCacheConfig(this.owner.adResponse)) {
                isEnable = this.owner.adResponse.ads.get(0).cacheConfig.cacheEnabled;
                Integer validCacheCount = this.owner.adResponse.ads.get(0).cacheConfig.cacheMinutes;
                count = (validCacheCount == null ? 30 : validCacheCount) * 60 * 1000;
            }
            // The cache store receives the ad id, price, cache settings and raw text; a non-empty
            // return replaces the fresh response with the cached one before success is reported.
            String adCache = DataHelperFactory.getInstance().getCacheAD(5, adId, price, isEnable, count, s);
            if (!TextUtils.isEmpty(adCache)) {
                this.owner.adResponse = AdResponseParser.parse(adCache);
            }
            this.owner.handleLoadSuccess(this.listener);
            return;
        }
        // The server's code is saved before a cached ad may overwrite adResponse, so the failure
        // reported below reflects the fresh response.
        int errorCode = this.owner.adResponse.code;
        String cacheAD = DataHelperFactory.getInstance().getCacheAD(5);
        if (!TextUtils.isEmpty(cacheAD)) {
            this.owner.adResponse = AdResponseParser.parse(cacheAD);
        }
        // Here a cached ad is used only if its own code is 0.
        if (!TextUtils.isEmpty(cacheAD) && this.owner.adResponse != null && this.owner.adResponse.code == 0) {
            this.owner.handleLoadSuccess(this.listener);
        } else {
            // An invalid response that still carries code 0 is treated like a parse error (24006);
            // any other code is passed through with the no-ad message.
            if (errorCode == 0) {
                StarsLog.hiddenInPrint().e("ad no important data" + ", ad response:" + s);
                this.owner.handleLoadFail(this.listener, new StarsAdError("24006", this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_data_analysis_error"))));
            } else {
                StarsLog.w(this.owner.slotId, "no ad fail");
                this.owner.handleLoadFail(this.listener, new StarsAdError(errorCode, this.activity.getString(ResourcesUtils.getStringId(this.activity, "stars_no_ad_error"))));
            }
        }
    }
}
