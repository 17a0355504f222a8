/*
 * Forwards each click, whatever view sent it, to onClose on the owner ad view's closeCallback.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseButtonListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseButtonListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
