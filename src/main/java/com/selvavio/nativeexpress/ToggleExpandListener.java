/*
 * On click, animates the stored layout to the owner's expandedHeight if the owner is expanded,
 * else switches straight to layout state 0.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleExpandListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleExpandListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        // The flag is checked per click, not captured at construction.
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            this.owner.setLayoutState(0);
        }
    }
}
