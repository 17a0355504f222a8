/*
 * Scales the shake overlay, whose base size is 120 × 65 dp, to the size given by centerX and
 * centerY, keeping its aspect ratio.
 */
package ad.selfrender;

import util.DisplayUtils;

public class ShakeViewScaleTask implements Runnable {
    public final SelfRenderView adView;

    public ShakeViewScaleTask(SelfRenderView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        if ((adView.shakeView == null) || (adView.view == null)) {
            return;
        }
        int shakeWidth = DisplayUtils.dpToPx(adView.view.getContext(), 120);
        int shakeHeight = DisplayUtils.dpToPx(adView.view.getContext(), 65);
        // With both values at 0 or less, half of the ad view's pixel size is used and stored back.
        // Example at one pixel per dp: a 480 × 260 view gives 240/120 = 2 and 130/65 = 2, so the
        // scale is 2.
        if (adView.centerX <= 0) {
            if (adView.centerY <= 0) {
                adView.centerX = adView.view.getWidth()/2;
                adView.centerY = adView.view.getHeight()/2;
                float scaleX = (float)adView.centerX/shakeWidth;
                float scaleY = (float)adView.centerY/shakeHeight;
                float scale = Math.min(scaleY, scaleX);
                // A scale of zero, as from a view not yet measured, leaves the overlay's scale
                // unchanged.
                if (scale > 0) {
                    adView.shakeView.setScaleX(scale);
                    adView.shakeView.setScaleY(scale);
                }
            } else {
                // Only centerY is set: it is read as a height in dp, so 130 gives 130/65 = 2.
                int dpH = DisplayUtils.dpToPx(adView.view.getContext(), adView.centerY);
                float scale = (float) dpH / shakeHeight;
                if (scale > 0) {
                    adView.shakeView.setScaleX(scale);
                    adView.shakeView.setScaleY(scale);
                }
            }
        } else if (adView.centerY <= 0) {
            // Only centerX is set: 240 dp gives 240/120 = 2.
            int dpW = DisplayUtils.dpToPx(adView.view.getContext(), adView.centerX);
            float scale = (float) dpW / shakeWidth;
            if (scale > 0) {
                adView.shakeView.setScaleX(scale);
                adView.shakeView.setScaleY(scale);
            }
        } else {
            // Both are set: the smaller ratio wins so the overlay fits, e.g. 240 and 65 give
            // min(2, 1) = 1.
            int dpW = DisplayUtils.dpToPx(adView.view.getContext(), adView.centerX);
            int dpH = DisplayUtils.dpToPx(adView.view.getContext(), adView.centerY);
            float scaleX = (float) dpW / shakeWidth;
            float scaleY = (float) dpH / shakeHeight;
            float scale = Math.min(scaleX, scaleY);
            if (scale > 0) {
                adView.shakeView.setScaleX(scale);
                adView.shakeView.setScaleY(scale);
            }
        }
    }
}
