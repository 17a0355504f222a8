/*
 * Download callback for a group of images: on success it passes the stored URL list and all three
 * ImageViews to the owner's loadImageGroup in one call, and on failure it only logs.
 */
package com.selvavio.nativeexpress;

import android.widget.ImageView;

import com.selvavio.open.logging.StarsLog;
import com.selvavio.ad2.DownloadCallback;

import java.util.ArrayList;
import java.util.List;

public final class GiImagesDownloadListener implements DownloadCallback {
    public final NativeExpressAdView owner;
    /**
     * Raw List holding the very ArrayList given to the constructor, with no copy, so changes made
     * to that list before onSuccess are seen by loadImageGroup.
     */
    public final List imageUrls;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;

    public GiImagesDownloadListener(NativeExpressAdView adView, ArrayList arrayList, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.owner = adView;
        this.imageUrls = arrayList;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    @Override
    public final void onDownloadFailed() {
        StarsLog.e("native express ad gi image download fail");
    }

    @Override
    public final void onSuccess() {
        this.owner.loadImageGroup(this.imageUrls, this.imageView, this.imageView2, this.imageView3);
    }
}
