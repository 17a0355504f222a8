package com.ubix.ssp.open.nativee.express;

import com.ubix.ssp.open.AdError;

import java.util.List;

/** Stand-in of the UBiX SDK's express-feed load callbacks (stubs/: only what the adapters call). */
public interface UBiXNativeExpressAdListener {
    void onAdLoadFailed(AdError error);

    void onAdLoadSucceed(List<NativeExpressAd> ads);
}
