/*
 * Click listener that ignores which view was clicked and forwards every click to the owner's
 * closeCallback.onClose.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseActionListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseActionListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
