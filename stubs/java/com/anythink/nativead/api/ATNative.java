package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAdView;

import java.util.Map;

import standin.StandInNetwork;

/**
 * Stand-in of TopOn's native loader (stubs/: only what the adapters call): a request fills one
 * template ad at the price of standin.topon.price, or fails with no fill.
 */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        int price = StandInNetwork.price("topon");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNativeAdLoadFail(new AdError("-1", "no fill"));
            } else {
                nativeAd = new NativeAd(context, placementId, StandInAdView.adInfo(price));
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd(ATShowConfig config) {
        return nativeAd;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(nativeAd == null ? null : nativeAd.getAdInfo());
    }
}
