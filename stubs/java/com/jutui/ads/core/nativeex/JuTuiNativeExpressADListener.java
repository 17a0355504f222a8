package com.jutui.ads.core.nativeex;

import android.view.View;

import com.jutui.ads.core.modle.AdError;

/** Stand-in of the JuTui SDK's express-feed ad callbacks (stubs/: only what the adapters call). */
public interface JuTuiNativeExpressADListener {
    void onAdPresent();

    void onAdClicked();

    void onAdClosed(View view);

    void onRenderFail(AdError error);

    void onRenderSuccess(View view);
}
