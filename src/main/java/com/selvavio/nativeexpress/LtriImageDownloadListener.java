/*
 * Download callback for one image: success passes the kept URL and target ImageView to the owner's
 * loadImage tagged "ltri", and failure just writes a log entry.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

public final class LtriImageDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    public final String bigImageUrl;
    public final ImageView imageView;

    public LtriImageDownloadListener(NativeExpressAdView adView, String str, ImageView imageView) {
        this.owner = adView;
        this.bigImageUrl = str;
        this.imageView = imageView;
    }

    @Override
    public final void onDownloadFailed() {
        // No retry; the ImageView keeps whatever it showed before.
        StarsLog.e("native express ad ltri image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadImage(this.bigImageUrl, this.imageView, "ltri");
    }
}
