package com.raldador.templatesdk.ad.api;

/**
 * The ad's material a template ad is filled from; null for what the ad lacks.
 */
public interface NativeAdData {

    String getTemplate();

    String getTitle();

    String getDesc();

    String getCallToActionText();

    String getImageUrl();

    String getVideoUrl();

    String getLogoUrl();

    String getIconUrl();

    Integer getCountDown();

    AppInfo getAppInfo();

    interface AppInfo {
        String getName();

        String getAuthor();

        String getVersionName();

        String getPrivacyUrl();

        String getFunctionUrl();

        String getPermissionUrl();

        String getAppIconUrl();
    }
}
