/*
 * Download callback for a single image: success hands the stored URL and ImageView to the owner's
 * loadImage tagged "big", while failure only writes a log line.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

public final class BigImageDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    public final String bigImageUrl;
    public final ImageView imageView;

    public BigImageDownloadListener(NativeExpressAdView adView, String str, ImageView imageView) {
        this.owner = adView;
        this.bigImageUrl = str;
        this.imageView = imageView;
    }

    @Override
    public final void onDownloadFailed() {
        // Nothing is retried here and the ImageView is left exactly as it was.
        StarsLog.e("native express ad big image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadImage(this.bigImageUrl, this.imageView, "big");
    }
}
