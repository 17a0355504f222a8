package com.jd.ad.sdk.splash;

import android.view.View;

/** Stand-in of the JD ad SDK's splash callbacks (stubs/: only what JdSplashListener implements). */
public interface JADSplashListener {
    void onLoadSuccess();

    void onLoadFailure(int code, String message);

    void onRenderSuccess(View view);

    void onRenderFailure(int code, String message);

    void onClick();

    void onExposure();

    void onClose();
}
