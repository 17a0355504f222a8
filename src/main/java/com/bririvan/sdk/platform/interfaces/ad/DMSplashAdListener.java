package com.bririvan.sdk.platform.interfaces.ad;

public interface DMSplashAdListener {
    void onLoadSuccess(DMTemplateAd ad);

    void onLoadFail(int errCode, String errMsg);

    void onRenderSuccess(DMTemplateAd ad);

    void onRenderFail(int errCode, String errMsg);
}
