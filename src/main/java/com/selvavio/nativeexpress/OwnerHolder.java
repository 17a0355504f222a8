/*
 * Holds a single final reference to the owner ad view, set once at construction.
 */
package com.selvavio.nativeexpress;

public final class OwnerHolder {
    public final NativeExpressAdView owner;

    public OwnerHolder(NativeExpressAdView adView) {
        this.owner = adView;
    }
}
