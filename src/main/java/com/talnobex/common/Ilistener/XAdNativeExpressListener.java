package com.talnobex.common.Ilistener;

import android.view.View;

public interface XAdNativeExpressListener extends XAdListener {
    void onAdRequest();

    void onRenderSuccess(View view, int width, int height);

    void onRenderFailed(String error);

    void onExposure();

    void onClick();

    void onAdClose();

    void onAdDownloadSuccess();

    void onAdDownloadFail(String error);

    void onADIsVideo(boolean videoAd);
}
