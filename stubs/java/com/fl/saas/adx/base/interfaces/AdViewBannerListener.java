package com.fl.saas.adx.base.interfaces;

import android.view.View;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in of the FunLink SDK's banner callbacks (stubs/: only what the adapters call). */
public interface AdViewBannerListener {
    void onReceived(View view);

    void onAdFailed(FLError error);

    void onAdExposure();

    void onAdClick(String message);

    void onClosed();
}
