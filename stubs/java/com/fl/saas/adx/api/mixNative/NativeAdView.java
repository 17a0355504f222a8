package com.fl.saas.adx.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in of the FunLink SDK's native ad container (stubs/): a plain FrameLayout. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
