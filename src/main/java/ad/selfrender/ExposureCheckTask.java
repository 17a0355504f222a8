/*
 * Polls whether the ad's rendered view is visible. Once it is, the exposure is recorded; otherwise
 * checkExposure is scheduled again 500 ms later, so the check repeats until the view shows.
 */
package ad.selfrender;

import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.self.SelfRenderAd;

import ui.ViewVisibility;

public class ExposureCheckTask implements Runnable {

    public final SelfRenderAd ad;

    public ExposureCheckTask(SelfRenderAd ad){
        super();
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ViewVisibility.isVisible(ad.renderView.view)) {
            AdvistaLog.d("ADVISTA", "feedsAdView doExposure");
            ad.doExposure();
        }
        else {
            // Without a handler the polling stops and no exposure is recorded.
            if (ad.handler != null) {
                ad.handler.postDelayed(ad::checkExposure, 500);
            }
        }
    }
}
