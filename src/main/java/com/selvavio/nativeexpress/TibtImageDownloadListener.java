/*
 * Download callback for one image: on success the kept URL and ImageView are handed to the owner's
 * loadImage tagged "tibt"; on failure a log line is the only effect.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

public final class TibtImageDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    public final String bigImageUrl;
    public final ImageView imageView;

    public TibtImageDownloadListener(NativeExpressAdView adView, String str, ImageView imageView) {
        this.owner = adView;
        this.bigImageUrl = str;
        this.imageView = imageView;
    }

    @Override
    public final void onDownloadFailed() {
        // No retry is made and the ImageView is not touched.
        StarsLog.e("native express ad tibt image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadImage(this.bigImageUrl, this.imageView, "tibt");
    }
}
