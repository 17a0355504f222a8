package com.anythink.nativead.api;

import java.util.List;

/** Stand-in of a TopOn native ad's material (stubs/: only what the adapters call): no texts or images. */
public class ATNativeMaterial {
    public int getNativeAdInteractionType() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public List<String> getImageUrlList() {
        return null;
    }

    public int getMainImageWidth() {
        return 0;
    }

    public int getMainImageHeight() {
        return 0;
    }
}
