/*
 * Loads an image URL into an ImageView with Glide, skipping the load when the view has no context
 * or its context is an Activity that is destroyed or finishing.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideImageLoader implements ImageLoader {
    @Override
    public final void load(String url, ImageView imageView) {
        Context context = imageView.getContext();
        if (context != null) {
            // Non-Activity contexts, such as an application context, always pass this check.
            if ((!(context instanceof Activity) || !((Activity) context).isDestroyed()) && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
                Glide.with(context).load(url).into(imageView);
            }
        }
    }
}
