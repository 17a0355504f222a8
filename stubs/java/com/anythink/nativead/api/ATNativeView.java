package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in of TopOn's native view (stubs/): the container an ad renders into. */
public class ATNativeView extends ATNativeAdView {
    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
