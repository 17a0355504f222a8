/*
 * Click listener that closes through the owner: each tap calls closeCallback.onClose, looked up
 * fresh on every click.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseTapListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseTapListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
