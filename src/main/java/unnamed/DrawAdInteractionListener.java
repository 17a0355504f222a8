/*
 * Forwards click and exposure events of a draw ad to the AdDrawListener of an MsDrawAdLoader, with
 * exposure reported as onShow. Each event is logged with the loader's tag and the LoadAd given at
 * construction, not one read from the loader.
 */
package unnamed;

import com.meishu.sdk.core.loader.InteractionListener;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class DrawAdInteractionListener implements InteractionListener {
    public final MsDrawAdLoader loader;
    public final LoadAd loadAd;

    public DrawAdInteractionListener(MsDrawAdLoader loader, LoadAd loadAd) {
        this.loader = loader;
        this.loadAd = loadAd;
    }

    @Override
    public final void onAdClicked() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(loader) + "___onAdClicked", loadAd);
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClosed() {
        // Close is only logged; the draw listener gets no callback for it.
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(loader) + "___onAdClosed", loadAd);
    }

    @Override
    public final void onAdExposure() {
        AdUtils.logWarnWithLoadAd(MsDrawAdLoader.getTag(loader) + "___onAdExposure", loadAd);
        AdDrawListener listener = loader.getDrawListener();
        if (listener != null) {
            listener.onShow();
        }
    }
}
