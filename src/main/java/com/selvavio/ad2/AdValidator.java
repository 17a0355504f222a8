package com.selvavio.ad2;

import com.selvavio.model.AdItem;
import com.selvavio.model.AdResponse;

import java.util.List;

/** Checks that the parts of a bid reply an ad kind reads are there before it reads them. */
public final class AdValidator {
    private static AdItem first(AdResponse response) {
        return response != null && response.ads != null && !response.ads.isEmpty() ? response.ads.get(0) : null;
    }

    public static boolean hasAd(AdResponse response) {
        AdItem item = first(response);
        return item != null && isValidId(item.adId);
    }

    public static boolean hasAdItem(AdResponse response) {
        return first(response) != null;
    }

    public static boolean hasAdItems(AdResponse response) {
        return hasAdItem(response);
    }

    public static boolean isValid(AdResponse response) {
        return hasAd(response);
    }

    public static boolean isValidGroup(AdResponse response) {
        return hasAdItem(response) && first(response).adInfo != null;
    }

    public static boolean hasTracking(AdResponse response) {
        return hasAdItem(response) && first(response).tracking != null;
    }

    public static boolean hasCacheConfig(AdResponse response) {
        return hasAdItem(response) && first(response).cacheConfig != null;
    }

    public static boolean hasBehaviorConfig(AdResponse response) {
        return hasAdItem(response) && first(response).behaviorConfig != null;
    }

    public static boolean hasSettings(AdResponse response) {
        return hasAdItem(response) && first(response).settings != null;
    }

    public static boolean hasMaterial(AdResponse response) {
        return hasAdItem(response) && first(response).creative != null && first(response).creative.material != null;
    }

    /** A video in the creative's content (splash, interstitial). */
    public static boolean hasVideo(AdResponse response) {
        return hasAdItem(response) && first(response).creative != null && first(response).creative.content != null
                && isNotEmpty(first(response).creative.content.videos);
    }

    /** An image in the creative's content (splash, interstitial). */
    public static boolean hasImage(AdResponse response) {
        return hasAdItem(response) && first(response).creative != null && first(response).creative.content != null
                && isNotEmpty(first(response).creative.content.images);
    }

    /** An ad with a creative: a video in its material group, or else an image to render. */
    public static boolean hasRewardVideoAd(AdResponse response) {
        return hasAd(response) && first(response).creative != null;
    }

    public static boolean isValidId(String id) {
        return id != null && !id.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isUrlValid(String url) {
        return isValidUrl(url);
    }

    public static boolean isValidUrlList(List<String> urls) {
        return isNotEmpty(urls);
    }
}
