package cn.vlion.ad.inland.core.splash;

import cn.vlion.ad.inland.core.VlionAdListener;

/** Stand-in of the Vlion SDK's splash callbacks (stubs/: only what the adapters call). */
public interface VlionSplashListener extends VlionAdListener {
    void onAdClose();

    void onAdRenderSuccess();

    void onAdSkip();
}
