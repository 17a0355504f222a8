package com.seldenix.ssp.ad.api.expressfeed;

import com.seldenix.ssp.ad.compat.SDKKeep;

import java.util.List;

/**
 * The outcome of a feed request of the older API: the loaded ads, or an error.
 */
@SDKKeep
public interface SAExpressFeedAdLoadListener {

    void onError(int code, String message);

    void onResourceLoad();

    void onExpressFeedAdLoad(List<SAExpressFeedAd> ads);
}
