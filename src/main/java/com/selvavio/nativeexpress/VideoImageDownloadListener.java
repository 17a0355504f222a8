/*
 * Download callback for the video preview image: success hands the stored URL and preview
 * ImageView to the owner's loadVideoImage, and failure only logs, leaving the preview as it was.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

public final class VideoImageDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    public final String videoImageUrl;
    public final ImageView videoPreviewImage;

    public VideoImageDownloadListener(NativeExpressAdView adView, String str, ImageView imageView) {
        this.owner = adView;
        this.videoImageUrl = str;
        this.videoPreviewImage = imageView;
    }

    @Override
    public final void onDownloadFailed() {
        // No retry is attempted here.
        StarsLog.e("native express ad video image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadVideoImage(this.videoImageUrl, this.videoPreviewImage);
    }
}
