/*
 * Acts on the result of the interstitial image download. On success it tells the host to show the
 * image. On failure it only logs a warning under the host's tag.
 */
package com.selvavio.interstitial;

import com.selvavio.ad2.DownloadCallback;
import com.selvavio.open.logging.StarsLog;

public final class ImageDownloadListener implements DownloadCallback {

    public final InterstitialActivity host;

    public ImageDownloadListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onDownloadFailed() {
        // Failure causes no retry and no state change, so the image is simply never shown.
        StarsLog.w(host.tag, "interstitial ad image download fail");
    }

    @Override
    public final void onSuccess() {
        host.showImage();
    }
}
