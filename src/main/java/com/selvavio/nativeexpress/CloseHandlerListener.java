/*
 * Click handler that passes any click straight to onClose on the owner's closeCallback, with no
 * check or extra state.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseHandlerListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseHandlerListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
