/*
 * Routes every click to the owner's closeCallback.onClose, reading the callback at click time
 * rather than at construction.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseEventListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseEventListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
