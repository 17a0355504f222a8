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
 * The splash's bid reply, with the same fallback order as the interstitial's, cache type 1: an
 * unreadable or empty reply falls back to a cached splash, else 20006 or the server's code; a
 * failed request to a cached splash, else 20002.
 */
public final class SplashBidCallback extends TextResponseHandler {
    public final SplashAdImpl splashAd;
    public final StarsAdManage.StarsSplashListener listener;

    public SplashBidCallback(SplashAdImpl splashAd, StarsAdManage.StarsSplashListener listener) {
        this.splashAd = splashAd;
        this.listener = listener;
    }

    private boolean fromCache() {
        String cached = DataHelperFactory.getInstance().getCacheAD(1);
        if (TextUtils.isEmpty(cached)) {
            return false;
        }
        splashAd.adResponse = AdResponseParser.parse(cached);
        splashAd.handleLoadSuccess(listener);
        return true;
    }

    @Override
    public void onSuccess(String response) {
        StatisticsImpl.getInstance().sendBuriedData("adx_load_success", new BuriedDataBuilder()
                .setAdxLoad(splashAd.slotId, splashAd.uuid)
                .setAdxLoadSuccess(System.currentTimeMillis() - splashAd.requestStartTime));
        String content = MockUtil.getMock(response);
        try {
            splashAd.adResponse = AdResponseParser.parse(content);
        } catch (Exception e) {
            if (!fromCache()) {
                StarsLog.hiddenInPrint().e("splash ad analysis fail,splash ad response:" + content);
                splashAd.handleLoadFailure(listener, new StarsAdError("20006", "splash ad analysis fail"));
            }
            return;
        }
        if (AdValidator.hasAd(splashAd.adResponse) && splashAd.adResponse.adError == 0) {
            int expire = 0;
            boolean necessary = false;
            if (AdValidator.hasCacheConfig(splashAd.adResponse)) {
                necessary = splashAd.adResponse.ads.get(0).cacheConfig.necessary;
                expire = splashAd.adResponse.ads.get(0).cacheConfig.expire == null ? 30 : splashAd.adResponse.ads.get(0).cacheConfig.expire;
            }
            String better = DataHelperFactory.getInstance().getCacheAD(1, splashAd.adResponse.ads.get(0).adId,
                    splashAd.adResponse.ads.get(0).ecpm, necessary, expire * 60 * 1000, content);
            if (!TextUtils.isEmpty(better)) {
                splashAd.adResponse = AdResponseParser.parse(better);
            }
            splashAd.handleLoadSuccess(listener);
            return;
        }
        int code = splashAd.adResponse.adError;
        if (fromCache()) {
            return;
        }
        if (code == 0) {
            splashAd.handleLoadFailure(listener, new StarsAdError("20006", "splash ad analysis fail,ad no important data"));
        } else {
            StarsLog.w(splashAd.slotId, "no ad fail");
            splashAd.handleLoadFailure(listener, new StarsAdError(code, "no ad resources returned"));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        StatisticsImpl.getInstance().sendBuriedData("adx_load_fail", new BuriedDataBuilder()
                .setAdxLoad(splashAd.slotId, splashAd.uuid)
                .setAdxLoadFail(System.currentTimeMillis() - splashAd.requestStartTime, "24002", error.toString()));
        if (!fromCache()) {
            StarsLog.w(splashAd.slotId, error, "splash ad request fail");
            splashAd.handleLoadFailure(listener, new StarsAdError("20002", "network error,check network state"));
        }
    }
}
