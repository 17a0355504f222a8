package com.huanxiao.sdk.api.natives;

import com.huanxiao.sdk.api.AdError;

import java.util.List;

/** Stand-in of the Huanxiao SDK's native load callbacks (stubs/: only what the adapters call). */
public interface HXNativeAdListener {
    void onAdLoadError(AdError error);

    void onAdLoadSuccess(List<HXNativeAdResponse> responses);
}
