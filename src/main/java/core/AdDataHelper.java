package core;

import com.zenvero.advista.entity.TemplateInfo;

public class AdDataHelper {

    public static TemplateInfo.StyleConfig getStyleConfig(TemplateInfo templateInfo) {
        return templateInfo == null ? null : templateInfo.styleConfig;
    }

    /** A template is usable once it carries its style. */
    public static boolean isValid(TemplateInfo templateInfo) {
        return templateInfo != null && templateInfo.styleConfig != null;
    }
}
