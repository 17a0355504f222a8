package cn.vlion.ad.inland.core.feed;

import android.view.View;

import cn.vlion.ad.inland.core.VlionAdListener;

/** Stand-in of the Vlion SDK's feed callbacks (stubs/: only what the adapters call). */
public interface VlionFeedListener extends VlionAdListener {
    void onAdClose();

    void onAdRenderSuccess(View view);
}
