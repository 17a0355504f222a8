/*
 * Click listener choosing between an animated resize of its layout to expandedHeight, when the
 * owner is expanded, and an immediate layout state 0.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.LinearLayout;

public final class ToggleHeightListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final LinearLayout layout;

    public ToggleHeightListener(NativeExpressAdView adView, LinearLayout linearLayout) {
        this.owner = adView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.expanded) {
            this.owner.animateLayout(this.owner.expandedHeight, this.layout);
        } else {
            // Collapsed case: no animation, the state is set directly.
            this.owner.setLayoutState(0);
        }
    }
}
