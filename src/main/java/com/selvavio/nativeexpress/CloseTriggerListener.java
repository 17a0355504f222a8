/*
 * Forwards every click to the owner's closeCallback.onClose; nothing is stored beyond the owner
 * reference.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseTriggerListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseTriggerListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
