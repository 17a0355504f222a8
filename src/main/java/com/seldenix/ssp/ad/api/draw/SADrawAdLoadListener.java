package com.seldenix.ssp.ad.api.draw;

import com.seldenix.ssp.ad.api.n.SADrawAd;
import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * The outcome of a draw (full-screen video feed) request of the older API.
 */
@SDKKeep
public interface SADrawAdLoadListener {

    void onError(int code, String message);

    void onResourceLoad();

    void onDrawAdLoad(SADrawAd ad);
}
