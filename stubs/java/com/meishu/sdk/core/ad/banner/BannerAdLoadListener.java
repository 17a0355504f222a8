package com.meishu.sdk.core.ad.banner;

import com.meishu.sdk.core.utils.AdError;

/** Stand-in of the Meishu SDK's banner load callbacks (stubs/: only what the adapters call). */
public interface BannerAdLoadListener {
    void onAdFail(IBannerAd ad, AdError error, int index);

    void onLoadFail(AdError error);

    void onLoadSuccess(IBannerAd ad);

    void onRenderSuccess(IBannerAd ad);
}
