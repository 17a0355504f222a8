package com.talnobex.common.Ilistener;

public interface XAdInterstitialListener extends XAdListener {
    void onAdRequest();

    void onExposure();

    void onExposureFailed(String error);

    void onClick();

    void onAdClose();

    void onAdDownloadSuccess();

    void onAdDownloadFail(String error);
}
