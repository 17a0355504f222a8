/*
 * Process-wide holder for the ImageLoader: a loader set in the loader field wins, otherwise one
 * GlideImageLoader is created lazily and reused.
 */
package app.image;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
    public ImageLoader defaultLoader;
    public ImageLoader loader;

    public static ImageLoaderHolder getInstance() {
        return INSTANCE;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader;
        // Locking on the holder makes the lazy default creation happen once; the public fields can
        // still be written without the lock.
        synchronized (this) {
            imageLoader = this.loader;
            if (imageLoader == null) {
                if (this.defaultLoader == null) {
                    this.defaultLoader = new GlideImageLoader();
                }
                imageLoader = this.defaultLoader;
            }
        }
        return imageLoader;
    }
}
