/*
 * Click listener that flips the selected state of its stored ImageView, not the clicked view, then
 * has the owner's coverView refresh to reflect the change.
 */
package com.selvavio.nativeexpress;

import android.view.View;
import android.widget.ImageView;

public final class SelectToggleListener implements View.OnClickListener {
    public final NativeExpressAdView owner;
    public final ImageView imageView;

    public SelectToggleListener(NativeExpressAdView adView, ImageView imageView) {
        this.owner = adView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        this.imageView.setSelected(!this.imageView.isSelected());
        this.owner.coverView.refresh();
    }
}
