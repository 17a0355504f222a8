package com.meishu.sdk.core.loader;

/** Stand-in of the Meishu SDK's ad callbacks (stubs/: only what the adapters call). */
public interface InteractionListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposure();
}
