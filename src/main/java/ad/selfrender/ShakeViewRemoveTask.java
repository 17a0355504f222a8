/*
 * Removes the shake overlay when its display time ends and stops the sensors. Nothing happens if
 * the overlay never got a parent, which only ShakeViewAttachTask gives it by adding it to a
 * ViewGroup, so the cast holds.
 */
package ad.selfrender;

import android.view.ViewGroup;

public class ShakeViewRemoveTask implements Runnable {
    public final SelfRenderView adView;

    public ShakeViewRemoveTask(SelfRenderView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        if ((adView.shakeView != null) && (adView.shakeView.getParent() != null)) {
            ((ViewGroup)adView.view).removeView(adView.shakeView);
            adView.shakeView = null;

            adView.unregisterSensors();
        }
    }
}
