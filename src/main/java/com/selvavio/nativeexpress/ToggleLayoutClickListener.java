/*
 * Each click either animates the stored layout to the owner's expandedHeight, when expanded is
 * set, or jumps the owner to layout state 0.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleLayoutClickListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleLayoutClickListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        // Uses the owner's live expanded flag, so the result depends on the state at the moment of
        // the click.
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            this.owner.setLayoutState(0);
        }
    }
}
