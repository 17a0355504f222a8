/*
 * Carries one ad from a bid: five text and URL values fixed at construction, plus a mutable answer
 * code and a template config that can be set after creation. The getters just return the final
 * fields.
 */
package ads.data;

import java.util.List;

public class AdInfo {

    /**
     * Raw list; getUrl hands it back typed as List<String> without checking what the elements are.
     */
    public final List url;
    public final String clickUrl;
    public final String adTitle;
    public final String adDesc;
    public final String adRequestId;
    /** The bid's answer code; 0 is a fill. */
    public int code;
    /**
     * Null until assigned, since the constructor never sets it.
     */
    public TemplateConfig templateConfig;

    /** How a bid's template ad behaves: on a click (splash, popup) and on a reward. */
    public static class TemplateConfig {
        public int splashBehavior;
        public int popupBehavior;
        public int rewardAmount;
        public String rewardName;
        /** 1: the server verifies the reward. */
        public int rewardVerifyType;
    }

    public AdInfo(List<String> url, String clickUrl, String adTitle, String adDesc, String adRequestId) {
        this.url = url;
        this.clickUrl = clickUrl;
        this.adTitle = adTitle;
        this.adDesc = adDesc;
        this.adRequestId = adRequestId;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public List<String> getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Lists only the five constructor values, not code or templateConfig.
        return "YTAdInfo{" +
                "url=" + url +
                ", clickUrl='" + clickUrl + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", adDesc='" + adDesc + '\'' +
                ", adRequestId='" + adRequestId + '\'' +
                '}';
    }
}
