package com.ubix.ssp.open.nativee.express;

import android.view.View;

import com.ubix.ssp.open.AdError;

/** Stand-in of the UBiX SDK's express-feed ad callbacks (stubs/: only what the adapters call). */
public interface UBiXNativeExpressInteractionListener {
    void onAdClicked(View view);

    void onAdClosed();

    void onAdExposeFailed(AdError error);

    void onAdExposed();

    void onAdRenderFailed(AdError error);

    void onAdRenderSucceed(View view);
}
