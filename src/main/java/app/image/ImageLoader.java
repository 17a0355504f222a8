package app.image;

import android.widget.ImageView;

/** Loads the image at a URL into a view; {@link ImageLoaderHolder} hands out the one in use. */
public interface ImageLoader {
    void load(String url, ImageView imageView);
}
