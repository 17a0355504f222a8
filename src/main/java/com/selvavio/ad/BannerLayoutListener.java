package com.selvavio.ad;

import android.view.ViewTreeObserver;

/** Destroys the banner once its view has been taken out of its parent. */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerAdImpl banner;

    public BannerLayoutListener(BannerAdImpl banner) {
        this.banner = banner;
    }

    @Override
    public void onGlobalLayout() {
        if (banner.adView != null && banner.adView.getParent() == null) {
            banner.destroy();
        }
    }
}
