/*
 * Common contract for a loaded ad: readiness and price queries, the AdInfo behind it, release
 * through destroy, and bidding-result notifications that carry a price, currency, network type and
 * optional extra map.
 */
package com.seldenix.ssp.ad.api.n;

import com.seldenix.ssp.ad.compat.SDKKeep;
import com.seldenix.ssp.ad.event.AdnTypeEnum;
import com.seldenix.ssp.ad.event.CurrencyEnum;
import com.seldenix.ssp.ad.event.LoseReasonEnum;

import java.util.HashMap;

import ads.data.AdInfo;

@SDKKeep
public interface SABaseAd {

    boolean isReady();

    String getEcpm();

    AdInfo getAdInfo();

    void destroy();

    void notifyBiddingWin(float v, CurrencyEnum currencyEnum, AdnTypeEnum adnTypeEnum, HashMap<String, Object> extraMap);

    void notifyBiddingLose(float v, CurrencyEnum currencyEnum, AdnTypeEnum adnTypeEnum, LoseReasonEnum loseReasonEnum, HashMap<String, Object> extraMap);
}
