/*
 * Relays splash interaction events through a load callback to the splash loader it belongs to,
 * reached as owner.owner. Click, close and exposure are logged and forwarded to that loader's
 * splash listener as onClick, onAdClose and onShow. Skip, countdown ticks and time-over are only
 * logged.
 */
package unnamed;

import com.meishu.sdk.core.ad.splash.SplashInteractionListener;

public final class MeishuSplashListener implements SplashInteractionListener {
    public final SplashAdLoadCallback owner;

    public MeishuSplashListener(SplashAdLoadCallback splashAdLoadCallback) {
        this.owner = splashAdLoadCallback;
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.owner) + "___onAdClicked", this.owner.owner.getLoadAd());
        // getSplashListener is called twice, once for the null check and once for the call, so it
        // must return the same non-null listener both times.
        if (this.owner.owner.getSplashListener() != null) {
            this.owner.owner.getSplashListener().onClick();
        }
    }

    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.owner) + "___onAdClosed", this.owner.owner.getLoadAd());
        if (this.owner.owner.getSplashListener() != null) {
            this.owner.owner.getSplashListener().onAdClose();
        }
    }

    @Override
    public void onAdExposure() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.owner) + "___onAdExposure", this.owner.owner.getLoadAd());
        if (this.owner.owner.getSplashListener() != null) {
            this.owner.owner.getSplashListener().onShow();
        }
    }

    @Override
    public void onSkip() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.owner) + "___onSkip", this.owner.owner.getLoadAd());
    }

    @Override
    public void onTick(long millisLeft) {
        // Writes one log line per countdown tick, with the remaining milliseconds.
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.owner) + "___onTick__leftMillisecond=" + millisLeft, this.owner.owner.getLoadAd());
    }

    @Override
    public void onTimeOver() {
        AdUtils.logWarnWithLoadAd(SplashAdLoader.getTag(this.owner.owner) + "___onTimeOver", this.owner.owner.getLoadAd());
    }
}
