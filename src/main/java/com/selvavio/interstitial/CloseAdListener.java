/*
 * Closes the interstitial when a finish event fires. If the host holds an ad, it notifies that
 * ad's close listener, logs the close under the ad's slot id, and destroys the ad. With no ad
 * holder, it dismisses the host instead.
 */
package com.selvavio.interstitial;

import com.selvavio.ad.AdHolder;
import com.selvavio.ad.InterstitialAdImpl;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.FinishListener;

public final class CloseAdListener implements FinishListener {

    public final InterstitialActivity host;

    public CloseAdListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onFinish() {
        final AdHolder holder = host.adHolder;
        if (holder != null) {
            final StarsInterstitialAd.InterstitialAdListener listener = holder.ad.listener;
            // The listener is optional: without one only the callback is skipped, and logging and
            // destroy still run.
            if (listener != null) {
                listener.onInterstitialAdClose();
            }
            final InterstitialAdImpl ad = holder.ad;
            StarsLog.d(ad.slotId, "interstitial ad close");
            ad.destroy();
        } else {
            host.dismiss();
        }
    }
}
