package cn.vlion.ad.inland.core.banner;

import cn.vlion.ad.inland.core.VlionAdListener;

/** Stand-in of the Vlion SDK's banner callbacks (stubs/: only what the adapters call). */
public interface VlionBannerListener extends VlionAdListener {
    void onAdClose();

    void onAdRenderSuccess();
}
