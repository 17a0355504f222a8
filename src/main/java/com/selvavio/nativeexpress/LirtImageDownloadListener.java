/*
 * Download callback for one image: when the download succeeds, the stored URL and ImageView go to
 * the owner's loadImage with the "lirt" tag; a failure is only logged.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

public final class LirtImageDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    public final String bigImageUrl;
    public final ImageView imageView;

    public LirtImageDownloadListener(NativeExpressAdView adView, String str, ImageView imageView) {
        this.owner = adView;
        this.bigImageUrl = str;
        this.imageView = imageView;
    }

    @Override
    public final void onDownloadFailed() {
        // Nothing is retried and the ImageView is left as it was.
        StarsLog.e("native express ad lirt image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadImage(this.bigImageUrl, this.imageView, "lirt");
    }
}
