/*
 * Sends each click on its view to the owner ad view's closeCallback.onClose; the View argument is
 * not used.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseRequestListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseRequestListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
