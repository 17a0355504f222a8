package bidding;

import com.zenvero.advista.mob.ad.TemplateAd;

/**
 * Posted once a shown feeds ad is on screen: reports its exposure.
 */
public class AdgainInterstitialListener implements Runnable {
    public final TemplateAd ad;

    public AdgainInterstitialListener(TemplateAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (!ad.isActivityDestroy) {
            ad.notifyExposure();
        }
    }
}
