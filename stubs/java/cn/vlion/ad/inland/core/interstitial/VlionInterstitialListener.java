package cn.vlion.ad.inland.core.interstitial;

import cn.vlion.ad.inland.core.VlionAdListener;

/** Stand-in of the Vlion SDK's interstitial callbacks (stubs/: only what the adapters call). */
public interface VlionInterstitialListener extends VlionAdListener {
    void onAdClose();

    void onAdRenderSuccess();
}
