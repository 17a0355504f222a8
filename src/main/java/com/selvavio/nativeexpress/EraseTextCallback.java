package com.selvavio.nativeexpress;

import android.widget.TextView;

import com.selvavio.open.widget.erase.EraseCallback;

/**
 * Only holds the owner and the text view supplied at construction.
 */
public final class EraseTextCallback implements EraseCallback {
    public final AdData2 owner;
    public final TextView textView;

    public EraseTextCallback(AdData2 adData2, TextView textView) {
        this.owner = adData2;
        this.textView = textView;
    }
}
