package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.StandInAdView;

/**
 * Stand-in of a TopOn native ad (stubs/: only what the adapters call): a template ad; rendered, it
 * puts the stand-in's plain view in the native view, whose show is its impression and whose click
 * its click, told to the event listener.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;

    NativeAd(Context context, String placementId, ATAdInfo adInfo) {
        this.context = context;
        this.placementId = placementId;
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isNativeExpress() {
        return true;
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial();
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public void renderAdContainer(ATNativeView nativeView, View selfRenderView) {
        nativeView.addView(new StandInAdView(context, placementId, () -> {
            if (eventListener != null) eventListener.onAdImpressed(nativeView, adInfo);
        }, () -> {
            if (eventListener != null) eventListener.onAdClicked(nativeView, adInfo);
        }));
    }

    public void prepare(ATNativeView nativeView, ATNativePrepareInfo prepareInfo) {
    }

    public void destory() {
    }
}
