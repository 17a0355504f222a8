package unnamed;

import com.meishu.sdk.core.ad.splash.SplashInteractionListener;

/**
 * Forwards click, close and exposure to the loader's splash listener; every event is logged first
 * with the loader's tag and LoadAd.
 */
public final class MeishuSplashListener implements SplashInteractionListener {
    public final SplashAdLoadCallback owner;

    public MeishuSplashListener(SplashAdLoadCallback splashAdLoadCallback) {
        this.owner = splashAdLoadCallback;
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.loader) + "___onAdClicked", this.owner.loader.getLoadAd());
        if (this.owner.loader.getSplashListener() != null) {
            this.owner.loader.getSplashListener().onClick();
        }
    }

    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.loader) + "___onAdClosed", this.owner.loader.getLoadAd());
        if (this.owner.loader.getSplashListener() != null) {
            this.owner.loader.getSplashListener().onAdClose();
        }
    }

    @Override
    public void onAdExposure() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.loader) + "___onAdExposure", this.owner.loader.getLoadAd());
        if (this.owner.loader.getSplashListener() != null) {
            this.owner.loader.getSplashListener().onShow();
        }
    }

    /**
     * Skip, tick and time-over are only logged; the splash listener learns of the end only through
     * onAdClosed.
     */
    @Override
    public void onSkip() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.loader) + "___onSkip", this.owner.loader.getLoadAd());
    }

    @Override
    public void onTick(long millisLeft) {
        // Called on every countdown tick, e.g. millisLeft=3000 logs leftMillisecond=3000.
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.loader) + "___onTick__leftMillisecond=" + millisLeft, this.owner.loader.getLoadAd());
    }

    @Override
    public void onTimeOver() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.loader) + "___onTimeOver", this.owner.loader.getLoadAd());
    }
}
