package com.selvavio.ad;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;

/**
 * What the banner view reports to its banner: shown (the next refresh is then due), clicked,
 * closed.
 */
public final class AdViewListener {
    public final BannerAdImpl banner;

    public AdViewListener(BannerAdImpl banner) {
        this.banner = banner;
    }

    public void onAdShow() {
        DataHelperFactory.getInstance().deleteAdById(banner.adId);
        if (banner.adListener != null) {
            banner.adListener.onBannerAdShow();
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_show_success", new BuriedDataBuilder()
                .setSdkShow(banner.slotId, banner.requestId, "a0")
                .setSdkShowSuccess(banner.getECPM(), System.currentTimeMillis() - banner.showStartTime));
        banner.startRefreshTimer();
    }

    public void onAdClick() {
        if (banner.adListener != null) {
            banner.adListener.onBannerAdClick();
        }
        StatisticsImpl.getInstance().sendBuriedData("sdk_click",
                new BuriedDataBuilder().setSdkClick(banner.slotId, banner.requestId, "a0", 0));
    }

    public void onAdClose() {
        if (banner.adListener != null) {
            banner.adListener.onBannerAdClose();
        }
        banner.destroy();
    }
}
