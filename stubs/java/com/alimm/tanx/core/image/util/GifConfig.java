/* Stand-in for the Tanx SDK's GIF request (closed ad SDK): the view and the drawable to show in it. */
package com.alimm.tanx.core.image.util;

import android.widget.ImageView;

public final class GifConfig {
    public final ImageView imageView;
    public final int drawableRes;

    public GifConfig(ImageView imageView, int drawableRes) {
        this.imageView = imageView;
        this.drawableRes = drawableRes;
    }
}
