/*
 * Click listener that animates its stored layout to the owner's expandedHeight when expanded, and
 * otherwise sets the owner straight to layout state 0.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleVisibilityListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            // Not expanded: the state is set at once, with no animation.
            this.owner.setLayoutState(0);
        }
    }
}
