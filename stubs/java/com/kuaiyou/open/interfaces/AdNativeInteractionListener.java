package com.kuaiyou.open.interfaces;

import android.view.View;

/** Stand-in of the Kuaiyou (AdView) SDK's feed ad callbacks (stubs/: only what the adapters call). */
public interface AdNativeInteractionListener {
    void onNativeViewRendered(View view);

    void onNativeViewRenderFailed(String error);

    void onNativeViewDisplayed(View view);

    void onNativeViewClicked(View view);

    void onAdClosed(View view);
}
