package com.seldenix.ssp.ad.core.base.type;

/**
 * What a click on the ad opens: a landing page, a deep link into an app, or an app download.
 */
public enum AdLdpType {
    LAND_PAGE, DEEP_LINK, APP_DOWNLOAD
}
