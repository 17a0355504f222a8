package com.selvavio.ad;

import android.text.TextUtils;

import com.selvavio.ad2.AdValidator;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.MockUtil;
import com.selvavio.model.AdResponseParser;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * The banner's bid reply, with the same fallback order as the interstitial's, cache type 2: an
 * unreadable or empty reply falls back to a cached banner, else 23006 or the server's code; a
 * failed request to a cached banner, else 23002.
 */
public final class BidResponseHandler extends TextResponseHandler {
    public final BannerAdImpl banner;
    public final StarsAdManage.StarsBannerListener listener;

    public BidResponseHandler(BannerAdImpl banner, StarsAdManage.StarsBannerListener listener) {
        this.banner = banner;
        this.listener = listener;
    }

    private boolean fromCache() {
        String cached = DataHelperFactory.getInstance().getCacheAD(2);
        if (TextUtils.isEmpty(cached)) {
            return false;
        }
        banner.adResponse = AdResponseParser.parse(cached);
        banner.showLoadedAd(listener);
        return true;
    }

    @Override
    public void onSuccess(String response) {
        StatisticsImpl.getInstance().sendBuriedData("adx_load_success", new BuriedDataBuilder()
                .setAdxLoad(banner.slotId, banner.requestId)
                .setAdxLoadSuccess(System.currentTimeMillis() - banner.bidRequestTime));
        String content = MockUtil.getMock(response);
        try {
            banner.adResponse = AdResponseParser.parse(content);
        } catch (Exception e) {
            if (!fromCache()) {
                StarsLog.hiddenInPrint().e("banner ad analysis fail,banner ad response:" + content);
                banner.onLoadFailed("23006", "banner ad analysis fail");
            }
            return;
        }
        if (AdValidator.hasAd(banner.adResponse) && banner.adResponse.adError == 0) {
            int expire = 0;
            boolean necessary = false;
            if (AdValidator.hasCacheConfig(banner.adResponse)) {
                necessary = banner.adResponse.ads.get(0).cacheConfig.necessary;
                expire = banner.adResponse.ads.get(0).cacheConfig.expire == null ? 30 : banner.adResponse.ads.get(0).cacheConfig.expire;
            }
            String better = DataHelperFactory.getInstance().getCacheAD(2, banner.adResponse.ads.get(0).adId,
                    banner.adResponse.ads.get(0).price, necessary, expire * 60 * 1000, content);
            if (!TextUtils.isEmpty(better)) {
                banner.adResponse = AdResponseParser.parse(better);
            }
            banner.showLoadedAd(listener);
            return;
        }
        int code = banner.adResponse.adError;
        if (fromCache()) {
            return;
        }
        if (code == 0) {
            banner.onLoadFailed("23006", "banner ad analysis fail,ad no important data");
        } else {
            StarsLog.w(banner.slotId, "no ad fail");
            banner.onLoadFailed(String.valueOf(code), "no ad resources returned");
        }
    }

    @Override
    public void onFailure(Throwable error) {
        StatisticsImpl.getInstance().sendBuriedData("adx_load_fail", new BuriedDataBuilder()
                .setAdxLoad(banner.slotId, banner.requestId)
                .setAdxLoadFail(System.currentTimeMillis() - banner.bidRequestTime, "24002", error.toString()));
        if (!fromCache()) {
            StarsLog.w(banner.slotId, error, "banner ad request fail");
            banner.onLoadFailed("23002", "network error,check network state");
        }
    }
}
