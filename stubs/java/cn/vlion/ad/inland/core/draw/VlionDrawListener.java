package cn.vlion.ad.inland.core.draw;

import android.view.View;

import cn.vlion.ad.inland.core.VlionAdListener;

/** Stand-in of the Vlion SDK's draw callbacks (stubs/: only what the adapters call). */
public interface VlionDrawListener extends VlionAdListener {
    void onAdRenderSuccess(View view);
}
