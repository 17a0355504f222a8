/*
 * Pairs the owner ad view with one TextView as an EraseCallback for the erase widget; both
 * references are fixed at construction.
 */
package com.selvavio.nativeexpress;

import android.widget.TextView;

import com.selvavio.open.widget.erase.EraseCallback;

public final class EraseTextCallback implements EraseCallback {
    public final NativeExpressAdView owner;
    public final TextView textView;

    public EraseTextCallback(NativeExpressAdView adView, TextView textView) {
        this.owner = adView;
        this.textView = textView;
    }
}
