package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Stand-in of the GroMore express render callbacks (stubs/: only what the adapters call). */
public interface MediationExpressRenderListener {
    void onAdShow();

    void onAdClick();

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);
}
