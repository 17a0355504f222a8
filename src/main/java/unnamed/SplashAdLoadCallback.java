/*
 * Drives the load of a splash ad for a SplashAdLoader and reports the result through the loader's
 * LoadResultCallback as a Pair of a success flag and the loader. Load success stores the ad and
 * its price as eCPM but does not report. Only render success reports TRUE, after attaching a
 * MeishuSplashListener, while load failure records an AdError on the loader and reports FALSE. The
 * rendered flag decides which of these two phases onAdFail belongs to.
 */
package unnamed;

import android.util.Pair;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdLoadListener;
import com.meishu.sdk.core.utils.AdError;

public final class SplashAdLoadCallback implements SplashAdLoadListener {

    public final SplashAdLoader owner;
    /**
     * Set only by onRenderSuccess and never cleared.
     */
    private boolean rendered;

    public SplashAdLoadCallback(SplashAdLoader splashAdLoader) {
        this.owner = splashAdLoader;
    }

    @Override
    public void onAdFail(Object splashAd, AdError adError, int i) {
        ISplashAd iSplashAd = (ISplashAd) splashAd;
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(owner) + "___onAdFail___code=" + (adError != null ? Integer.valueOf(adError.getCode()) : "") + ",msg=" + (adError != null ? adError.getMessage() : ""), owner.getLoadAd());
        // Before render success this ends the load; after it, it is a show failure.
        if (!rendered) {
            onLoadFail(adError);
            return;
        }
        if (owner.getSplashListener() != null) {
            owner.getSplashListener().onShowFail(SplashAdLoader.getTag(owner) + "___onAdFail___code=" + (adError != null ? Integer.valueOf(adError.getCode()) : "") + ",msg=" + (adError != null ? adError.getMessage() : ""));
        }
    }

    @Override
    public void onLoadFail(AdError adError) {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(owner) + "___onLoadFail___code=" + (adError != null ? Integer.valueOf(adError.getCode()) : "") + ",msg=" + (adError != null ? adError.getMessage() : ""), owner.getLoadAd());
        // A null SDK error yields an AdError with empty code and message; otherwise the numeric
        // code is kept as its decimal string.
        owner.setError(new com.teltalor.sdk.loadAd.model.AdError(adError != null ? String.valueOf(adError.getCode()) : "", adError != null ? adError.getMessage() : ""));
        if (SplashAdLoader.getLoadListener(owner) != null) {
            LoadResultCallback listener = SplashAdLoader.getLoadListener(owner);
            Pair pair = Pair.create(Boolean.FALSE, owner);
            listener.accept(pair);
        }
    }

    @Override
    public void onLoadSuccess(Object splashAd) {
        ISplashAd iSplashAd = (ISplashAd) splashAd;
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(owner) + "___onLoadSuccess", owner.getLoadAd());
        SplashAdLoader.setSplashAd(owner, iSplashAd);
        // eCPM falls back to 0 when the stored ad or its data is null.
        owner.setEcpm((SplashAdLoader.getSplashAd(owner) == null || SplashAdLoader.getSplashAd(owner).getData() == null) ? 0 : SplashAdLoader.getSplashAd(owner).getData().getPrice());
    }

    @Override
    public void onRenderSuccess(Object splashAd) {
        ISplashAd iSplashAd = (ISplashAd) splashAd;
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(owner) + "___onRenderSuccess", owner.getLoadAd());
        // Relies on onLoadSuccess having stored the ad first; the interaction listener is attached
        // before the success report, so events after the report reach it.
        SplashAdLoader.getSplashAd(owner).setInteractionListener(new MeishuSplashListener(this));
        rendered = true;
        if (SplashAdLoader.getLoadListener(owner) != null) {
            LoadResultCallback listener = SplashAdLoader.getLoadListener(owner);
            Pair pair = Pair.create(Boolean.TRUE, owner);
            listener.accept(pair);
        }
    }
}
