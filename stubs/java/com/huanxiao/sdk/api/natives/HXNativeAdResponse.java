package com.huanxiao.sdk.api.natives;

import android.content.Context;
import android.view.View;

import com.huanxiao.sdk.api.StandInAdView;

/** Stand-in of one Huanxiao native express ad (stubs/: only what the adapters call): its price and plain view. */
public class HXNativeAdResponse {
    private final double ecpm;
    private final View expressAdView;

    HXNativeAdResponse(Context context, String slotId, double ecpm) {
        this.ecpm = ecpm;
        this.expressAdView = new StandInAdView(context, slotId, () -> { }, () -> { });
    }

    public double getECPM() {
        return ecpm;
    }

    public View getExpressAdView() {
        return expressAdView;
    }
}
