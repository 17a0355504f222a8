package com.seldenix.ssp.ad.api.reward;

import com.seldenix.ssp.ad.api.n.SABaseAd;
import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A rewarded video of the older API.
 */
@SDKKeep
public interface SARewardVideoAd extends SABaseAd {

    void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener);
}
