/*
 * Forwards each single click on a registered click view to the SelfRenderView's listener. The
 * listener is read at click time, so clicks do nothing once destroy has nulled it.
 */
package ad.selfrender;

import ui.SingleClickListener;

public class AdClickListener extends SingleClickListener {
    public final SelfRenderView adView;

    public AdClickListener(SelfRenderView adView) {
        this.adView = adView;
    }

    @Override
    public final void onSingleClick() {
        if (adView.listener != null) {
            adView.listener.onClick();
        }
    }
}
