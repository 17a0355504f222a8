/*
 * Click listener whose only job is calling the owner's closeCallback.onClose; the owner must have
 * closeCallback set before any click.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class CloseDelegateListener implements View.OnClickListener {
    public final NativeExpressAdView owner;

    public CloseDelegateListener(NativeExpressAdView adView) {
        this.owner = adView;
    }

    @Override
    public final void onClick(View v) {
        this.owner.closeCallback.onClose();
    }
}
