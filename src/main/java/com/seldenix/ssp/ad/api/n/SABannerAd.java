package com.seldenix.ssp.ad.api.n;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A banner: rendered like a feed ad, in the scene's width.
 */
@SDKKeep
public interface SABannerAd extends SAExpressFeedAd {
}
