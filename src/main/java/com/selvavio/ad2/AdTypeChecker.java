package com.selvavio.ad2;

import com.selvavio.common.AdInfoHelper;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.model.AdResponse;

public final class AdTypeChecker {
    /** The reply's bid id, which the win and loss reports carry. */
    public static String getToken(AdResponse response) {
        return response.bidId;
    }

    public static String getBidId(AdResponse response) {
        return response.bidId;
    }

    public static String getRequestId(AdResponse response) {
        return response.requestId;
    }

    /** Fetches the ad's content images into the cache ahead of its show. */
    public static void prepare(AdResponse response) {
        if (AdValidator.hasImage(response)) {
            AdDownloader.instance.downloadMaterials(0L, response, null);
        }
    }

    /** An ad to act on when clicked. */
    public static boolean isClickable(AdResponse response) {
        return AdValidator.hasAdItem(response);
    }

    /** The DSP of the ad, which its tracking reports carry. */
    public static String getAdType(AdResponse response) {
        return AdInfoHelper.resolveDspType(response);
    }

    public static boolean allowsClickCallback(ConfigBean.SlotConfigBean slotConfig) {
        return allowsRepeatClick(slotConfig);
    }

    public static boolean allowsRepeatClick(ConfigBean.SlotConfigBean slotConfig) {
        return slotConfig != null && slotConfig.getRepeatClick() == 1;
    }

    /** Show URLs are sent once the ad has stayed on screen a while, not at once. */
    public static boolean needsExposureTimer(AdResponse response) {
        return AdValidator.hasTracking(response) && AdValidator.isNotEmpty(response.ads.get(0).tracking.showUrls);
    }

    public static int parseNumber(String value) {
        return AdInfoHelper.toBidValue(value);
    }

    public static int parsePrice(String value) {
        return AdInfoHelper.toBidValue(value);
    }

    public static int toCode(String value) {
        return AdInfoHelper.toBidValue(value);
    }
}
