package com.meishu.sdk.core.ad.recycler;

/** Stand-in of the Meishu SDK's express-feed callbacks (stubs/: only what the adapters call). */
public interface FeedExpressAdInteractionListener {
    void onAdClicked();

    void onAdClosed();

    void onAdExposure();

    void onRenderError(int code, String message);

    void onRenderSuccess();
}
