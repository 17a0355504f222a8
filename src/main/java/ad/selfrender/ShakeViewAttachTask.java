/*
 * Attaches the shake overlay over the ad view. If the view is narrower than the screen width times
 * TrackerConfig.ratio, it tells the listener the view is too small and leaves the overlay
 * unattached.
 */
package ad.selfrender;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvero.advista.R;

import app.tracking.TrackerConfig;

import ui.ShakeAnimator;

public class ShakeViewAttachTask implements Runnable {
    public final SelfRenderView adView;

    public ShakeViewAttachTask(SelfRenderView adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
        if (adView.view.getWidth() < (adView.view.getContext().getResources().getDisplayMetrics().widthPixels
                * TrackerConfig.ratio)) {
            if (adView.listener != null) {
                adView.listener.onViewTooSmall();
            }
            return;
        }
        // Only a ViewGroup can host the overlay. The animation starts on the overlay's shake
        // image, and the overlay is added filling the whole ad view.
        if (adView.view instanceof ViewGroup) {
            ShakeAnimator.start((ImageView) adView.shakeView.findViewById(R.id.advista_iv_shake));

            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup) adView.view).addView(adView.shakeView, marginLayoutParams);
        }
    }
}
