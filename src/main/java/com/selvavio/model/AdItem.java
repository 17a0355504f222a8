package com.selvavio.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One ad of a bid reply. ecpm, price and bidPrice are one value (set together by the parser); the
 * tracking URLs stand under the names each DSP format uses (tracking, info, propertyBean).
 */
public final class AdItem implements Serializable {
    public String adId;
    public String dsp;
    public String landingUrl;
    public int ecpm;
    public int price;
    public int bidPrice;
    public Tracking tracking;
    public Info info;
    public Tracking propertyBean;
    public AdInfo adInfo;
    public Creative creative;
    public CacheConfig cacheConfig;
    public BehaviorConfig behaviorConfig;
    public AdSettings settings;
    public AppInfo appInfo;
    public WxInfo wxInfo;

    public static final class Tracking implements Serializable {
        public ArrayList<String> winUrls;
        public ArrayList<String> lossUrls;
        public ArrayList<String> loseUrls;
        public ArrayList<String> showUrls;
        public ArrayList<String> impressionUrls;
        public ArrayList<String> clickUrls;
        public ArrayList<String> startUrls;
        public ArrayList<String> firstQuartileUrls;
        public ArrayList<String> midPointUrls;
        public ArrayList<String> thirdQuartileUrls;
        public ArrayList<String> completeUrls;
        public ArrayList<String> videoCompleteUrls;
        public ArrayList<String> videoCloseUrls;
        public String start;
        public String firstQuartile;
        public String midPoint;
        public String thirdQuartile;
        public String complete;
    }

    public static final class Info implements Serializable {
        public ArrayList<String> bidWinUrls;
        public String bidLossUrl;
        public ArrayList<String> deeplinkStartUrls;
        public ArrayList<String> deeplinkEndUrls;
        public String startUrl;
        public String firstQuartileUrl;
        public String midpointUrl;
        public String thirdQuartileUrl;
        public String completeUrl;
    }

    public static final class AdInfo implements Serializable {
        public String adId;
    }

    /** material and content are one material under two names, as are media and materialGroup. */
    public static final class Creative implements Serializable {
        public Material material;
        public Material content;
        public MaterialGroup media;
        public MaterialGroup materialGroup;
    }

    public static final class Material implements Serializable {
        public ArrayList<ImageMaterial> images;
        public ArrayList<AdMaterial> videos;
        public Text title;
        public Text desc;
    }

    public static final class Text implements Serializable {
        public String text;
    }

    public static final class MaterialGroup implements Serializable {
        public ArrayList<AdMaterial> materials;
    }

    /** necessary: the ad is kept even without an expiry; expire and cacheMinutes in minutes. */
    public static final class CacheConfig implements Serializable {
        public boolean necessary;
        public Integer expire;
        public boolean cacheEnabled;
        public Integer cacheMinutes;
    }

    public static final class BehaviorConfig implements Serializable {
        public int shakeSensitivity;
        public boolean soundEnabled;
    }
}
