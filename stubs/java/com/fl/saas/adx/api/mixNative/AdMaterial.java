package com.fl.saas.adx.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in of a FunLink native ad's material (stubs/: only what the adapters call): a media view
 * and no texts or images.
 */
public class AdMaterial {
    private final View adMediaView;

    AdMaterial(View adMediaView) {
        this.adMediaView = adMediaView;
    }

    public View getAdMediaView() {
        return adMediaView;
    }

    public int getAdType() {
        return 3;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public List<String> getImageUrlList() {
        return Collections.emptyList();
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public String getAdLogoUrl() {
        return null;
    }
}
