package com.meishu.sdk.core.ad.draw;

import com.meishu.sdk.core.utils.AdError;

/** Stand-in of the Meishu SDK's draw load callbacks (stubs/: only what the adapters call). */
public interface DrawAdLoadListener {
    void onAdFail(IDrawAd ad, AdError error, int index);

    void onLoadFail(AdError error);

    void onLoadSuccess(IDrawAd ad);

    void onRenderSuccess(IDrawAd ad);
}
