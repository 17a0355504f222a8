package com.bririvan.sdk.platform.interfaces.ad;

public interface DMLoadTemplateAdListener {
    void onFailed(int code, String message);

    void onSuccess(DMTemplateAd ad);
}
