package com.talnobex.common.Ilistener;

public interface XAdSplashListener extends XAdListener {
    void onAdRequest();

    void onExposure();

    void onExposureFailed(String error);

    void onClick();

    void onAdDismissed();

    void onAdDownloadSuccess();

    void onAdDownloadFail(String error);

    void onAdZoomOut();

    void onAdZoomOutClick();

    void onAdZoomOutDismissed();
}
