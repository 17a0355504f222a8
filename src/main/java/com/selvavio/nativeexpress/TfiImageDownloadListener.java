/*
 * Download callback for one image: a successful download sends the stored URL and ImageView to the
 * owner's loadImage with the "tfi" tag, while a failure only logs.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

public final class TfiImageDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    public final String bigImageUrl;
    public final ImageView imageView;

    public TfiImageDownloadListener(NativeExpressAdView adView, String str, ImageView imageView) {
        this.owner = adView;
        this.bigImageUrl = str;
        this.imageView = imageView;
    }

    @Override
    public final void onDownloadFailed() {
        // The failure path retries nothing and leaves the ImageView unchanged.
        StarsLog.e("native express ad tfi image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadImage(this.bigImageUrl, this.imageView, "tfi");
    }
}
