/*
 * Result callback that copies each reported boolean into the owner's loadSucceeded flag, so the
 * latest result overwrites any earlier one.
 */
package com.selvavio.nativeexpress;

import com.selvavio.ad2.ResultCallback;

public final class FlagSetterCallback implements ResultCallback {
    public final NativeExpressAdView owner;

    public FlagSetterCallback(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onResult(boolean success) {
        this.owner.loadSucceeded = success;
    }
}
