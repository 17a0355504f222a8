package com.selvavio.open.api.nativeexpress;

import android.view.View;
import android.view.ViewGroup;

import com.selvavio.core.bean.MaterialBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StartsVideoListener;

import java.util.List;

/** A self-rendered native ad: the app draws its material and binds its views to the ad. */
public interface StarsNativeAd {
    MaterialBean getAdData();

    View getMediaView();

    boolean isVideo();

    boolean isValid();

    int getECPM();

    void setNativeAdListener(NativeAdListener listener);

    void setVideoListener(StartsVideoListener listener);

    void bindView(ViewGroup container, List clickViews, View clickView, List extraClickViews);

    void stratVideo();

    void pauseVideo();

    void bidingLoss(String winPrice, String lossReason);

    void bidingWin(String price);

    void destroy();

    interface NativeAdListener {
        void onNativeAdShow();

        void onNativeAdClick();

        void onNativeAdShowError(StarsAdError error);
    }
}
