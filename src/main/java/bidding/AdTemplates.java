package bidding;

import ads.data.AdInfo;

public class AdTemplates {

    public static AdInfo.TemplateConfig getTemplateConfig(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.templateConfig;
    }

    /** An ad can be shown when it has a template and at least one material URL. */
    public static boolean isValid(AdInfo adInfo) {
        return adInfo != null && adInfo.templateConfig != null && adInfo.getUrl() != null && !adInfo.getUrl().isEmpty();
    }
}
