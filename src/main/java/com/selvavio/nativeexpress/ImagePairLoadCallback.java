/*
 * Cache-result callback that loads the big and small images together through the owner's
 * loadImagePair once caching reports success; a false result does nothing, so neither view is
 * updated and nothing is logged.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.ad2.LoadResultCallback;

public final class ImagePairLoadCallback implements LoadResultCallback {
    public final NativeExpressAdView owner;
    public final ImageView bigImage;
    public final String bigImageUrl;
    public final ImageView smallImage;

    public ImagePairLoadCallback(NativeExpressAdView adView, String str, ImageView imageView, ImageView imageView2) {
        this.owner = adView;
        this.bigImageUrl = str;
        this.bigImage = imageView;
        this.smallImage = imageView2;
    }

    @Override
    public final void onCacheResult(boolean success) {
        if (success) {
            this.owner.loadImagePair(this.bigImageUrl, this.bigImage, this.smallImage);
        }
    }
}
