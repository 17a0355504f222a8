/*
 * On each click the owner's expanded flag picks the path: an animation of the stored layout to
 * expandedHeight, or a plain layout state 0.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleViewListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleViewListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        // The flag is read on every click, so toggling it elsewhere changes the next click's path.
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            this.owner.setLayoutState(0);
        }
    }
}
