package com.seldenix.ssp.ad.core.monitor;

/**
 * The monitor events the SDK reports to the ad's monitor URLs.
 */
public enum AdMonitorEnum {
    LE_VIDEO_SKIP
}
