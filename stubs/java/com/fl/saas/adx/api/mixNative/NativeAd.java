package com.fl.saas.adx.api.mixNative;

import android.content.Context;
import android.view.View;

import com.fl.saas.adx.api.StandInAdView;

import standin.StandInNetwork;

/**
 * Stand-in of the FunLink SDK's mixed native ad (stubs/: only what the adapters call): a template
 * ad whose media view is the stand-in's plain view; on screen it is the ad's impression, a click on
 * it the ad's click, both told to the event listener with the container the ad was rendered in.
 * Bidding results are recorded.
 */
public class NativeAd {
    private final int ecpm;
    private final AdMaterial adMaterial;
    private NativeEventListener listener;
    private NativeAdView container;

    public NativeAd(Context context, String key, int ecpm) {
        this.ecpm = ecpm;
        View mediaView = new StandInAdView(context, key, () -> {
            if (listener != null) listener.onAdImpressed(container);
        }, () -> {
            if (listener != null) listener.onAdClicked(container);
        });
        adMaterial = new AdMaterial(mediaView);
    }

    public int getEcpm() {
        return ecpm;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public AdMaterial getAdMaterial() {
        return adMaterial;
    }

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(NativeAdView container, View contentView) {
        this.container = container;
    }

    public void prepare(NativePrepareInfo info) {
    }

    public void biddingResultUpload(boolean win, int price, int secondPrice) {
        StandInNetwork.record("funlink", (win ? "win " : "loss ") + price);
    }
}
