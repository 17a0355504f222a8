/*
 * Click listener that, when the owner is expanded, animates the stored layout toward
 * expandedHeight, and otherwise sets layout state 0 directly.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleCollapseListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleCollapseListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        // Reads expanded at click time, so the branch follows the owner's current state.
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            this.owner.setLayoutState(0);
        }
    }
}
