package cn.vlion.ad.inland.core;

import cn.vlion.ad.inland.core.config.VlionAdError;

/** Stand-in of the Vlion SDK's callbacks that its splash, interstitial, banner, feed and draw ads share (stubs/). */
public interface VlionAdListener {
    void onAdClick();

    void onAdExposure();

    void onAdLoadFailure(VlionAdError error);

    void onAdLoadSuccess(double price);

    void onAdRenderFailure(VlionAdError error);

    void onAdShowFailure(VlionAdError error);
}
