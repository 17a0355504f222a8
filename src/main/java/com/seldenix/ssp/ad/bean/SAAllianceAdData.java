package com.seldenix.ssp.ad.bean;

import com.raldador.templatesdk.ad.api.NativeAdData;

import java.util.List;
import java.util.Map;

/**
 * One ad as the YT ad server returns it: its id and price, its creative, how it is shown (style,
 * direction, splash click behaviour, interaction timings), where a click leads (ldptype 1 landing
 * page, 2 deep link, 3 download; mediatype 1 image, 2 images, 3 video) and its tracking URLs. It is
 * also the material a template is filled from.
 */
public class SAAllianceAdData implements NativeAdData {

    public String requestId;
    public String ecpm;
    public int ldptype;
    public int mediatype;
    public String styleId;
    public String rstyle;
    public int rdirection;
    public long mlt;
    public int splashClickFollow;
    public String tagCode;
    public Interaction interaction;
    public Material material;
    public List<String> showUrls;
    public List<String> clickUrls;
    public Map<String, List<String>> monitor;

    public static class Interaction {
        public int autoCloseCountdownTime;
        public int autoDestroy;
        public Auto auto;

        public int getAutoCloseCountdownTime() {
            return autoCloseCountdownTime;
        }

        public int getAutoDestroy() {
            return autoDestroy;
        }

        public Auto getAuto() {
            return auto;
        }
    }

    public static class Auto {
        public float clickCountdownTime;

        public float getClickCountdownTime() {
            return clickCountdownTime;
        }
    }

    public Interaction getInteraction() {
        return interaction;
    }

    public int getSplashClickFollow() {
        return splashClickFollow;
    }

    public int getRdirection() {
        return rdirection;
    }

    public String getRstyle() {
        return rstyle;
    }

    public String getStyleId() {
        return styleId;
    }

    public long getMlt() {
        return mlt;
    }

    public String getTagCode() {
        return tagCode;
    }

    public Material getMaterial() {
        return material;
    }

    @Override
    public String getTemplate() {
        return null;
    }

    @Override
    public String getTitle() {
        return material == null ? null : material.getTitle();
    }

    @Override
    public String getDesc() {
        return material == null ? null : material.getDesc();
    }

    @Override
    public String getCallToActionText() {
        return material == null ? null : material.getCtatext();
    }

    @Override
    public String getImageUrl() {
        return material == null || material.getImgurl() == null || material.getImgurl().isEmpty()
                ? null : material.getImgurl().get(0);
    }

    @Override
    public String getVideoUrl() {
        return material == null ? null : material.getVideourl();
    }

    @Override
    public String getLogoUrl() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return material == null ? null : material.getIconurl();
    }

    @Override
    public Integer getCountDown() {
        return null;
    }

    @Override
    public AppInfo getAppInfo() {
        return null;
    }
}
