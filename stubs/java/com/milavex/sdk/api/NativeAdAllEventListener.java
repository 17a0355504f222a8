package com.milavex.sdk.api;

import android.view.View;

/** Stand-in of the Milavex SDK's feed ad callbacks (stubs/: only what the adapters call). */
public interface NativeAdAllEventListener {
    void onAdClicked();

    void onAdClose(View view);

    void onAdExposed();

    void onAdRenderFail(AdError error);
}
