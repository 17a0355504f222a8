package com.raldador.templatesdk.ad.api.content;

/**
 * The app facts a download ad must show: name, version, developer and the privacy, permission and
 * function pages.
 */
public interface SixElements {

    String getAppName();

    String getAppVersionName();

    String getAuthorName();

    String getPrivacyUrl();

    String getAppPermissionUrl();

    String getAppFunctionUrl();
}
