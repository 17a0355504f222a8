/*
 * Click listener that animates its layout to expandedHeight while the owner is expanded and
 * otherwise just sets layout state 0.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleSizeListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleSizeListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            // Without the expanded flag there is no animation; only the state changes.
            this.owner.setLayoutState(0);
        }
    }
}
