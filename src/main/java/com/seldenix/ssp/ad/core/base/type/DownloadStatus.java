package com.seldenix.ssp.ad.core.base.type;

/**
 * The state of the advertised app's download.
 */
public enum DownloadStatus {
    NONE, START, DOING, PAUSE, FINISH
}
