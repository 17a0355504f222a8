package com.talnobex.common.Ilistener;

import android.os.Bundle;

public interface XAdRewardVideoListener extends XAdListener {
    void onAdRequest();

    void onAdLoad();

    void onExposure();

    void onExposureFailed(String error);

    void onClick();

    void onVideoComplete();

    void onVideoError(String error);

    void onRewarded(boolean rewarded, Bundle bundle);

    void onAdClose();

    void onAdDownloadSuccess();

    void onAdDownloadFail(String error);
}
