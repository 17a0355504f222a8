/*
 * Handles a click on the close button with the same steps as the finish-driven close. It notifies
 * the ad's close listener when one is set, logs under the slot id and destroys the ad. When the
 * host has no ad holder, it dismisses the host directly.
 */
package com.selvavio.interstitial;

import android.view.View;

import com.selvavio.ad.AdHolder;
import com.selvavio.ad.InterstitialAdImpl;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.logging.StarsLog;

public final class CloseButtonListener implements View.OnClickListener {

    public final InterstitialActivity host;

    public CloseButtonListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        final AdHolder holder = host.adHolder;
        if (holder != null) {
            final StarsInterstitialAd.InterstitialAdListener listener = holder.ad.listener;
            // A missing listener skips only the notification; the close still goes ahead through
            // logging and destroy.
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
