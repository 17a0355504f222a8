package com.seldenix.ssp.ad.api;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * Told once the YT SDK's init has ended: success, or the reason it failed.
 */
@SDKKeep
public interface YTAdInitSdkListener {

    void initResult(boolean success, String message);
}
