/*
 * Runnable that ends a mask overlay: if the owner is expanded it animates to expandedHeight,
 * otherwise it zeroes the touch points and sets layout state 2; either way the owner's mask is
 * then closed and hidden.
 */
package com.selvavio.nativeexpress;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final NativeExpressAdView owner;
    public final View maskView;

    public HideViewRunnable(NativeExpressAdView adView, View view) {
        this.owner = adView;
        this.maskView = view;
    }

    @Override
    public final void run() {
        if (this.owner.expanded) {
            // Animates the view handed to this runnable, not the owner's maskView field.
            this.owner.animateLayout(this.owner.expandedHeight, this.maskView);
        } else {
            this.owner.touchDownX = 0.0f;
            this.owner.touchDownY = 0.0f;
            this.owner.touchUpX = 0.0f;
            this.owner.touchUpY = 0.0f;
            this.owner.setLayoutState(2);
        }
        this.owner.maskView.close();
        // 8 = View.GONE
        this.owner.maskView.setVisibility(8);
        this.owner.maskView = null;
    }
}
