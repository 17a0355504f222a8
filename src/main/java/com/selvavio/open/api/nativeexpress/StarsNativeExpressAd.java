package com.selvavio.open.api.nativeexpress;

import android.view.ViewGroup;

import com.selvavio.core.bean.StarsAdError;

/** A native ad the SDK renders itself, into the app's container. */
public interface StarsNativeExpressAd {
    void bindView(ViewGroup container);

    int getECPM();

    boolean isValid();

    void setNativeExpressAdListener(NativeExpressAdListener listener);

    void bidingLoss(String lossReason, String lossCode);

    void bidingWin(String winPrice);

    void destroy();

    interface NativeExpressAdListener {
        void onNativeExpressAdShow();

        void onNativeExpressAdClick();

        void onNativeExpressAdClose();

        void onNativeExpressAdShowError(StarsAdError error);
    }
}
