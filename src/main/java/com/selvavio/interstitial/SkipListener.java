/*
 * A skip click sets the host to state 0, the same as replay and retry, and does not close the ad.
 */
package com.selvavio.interstitial;

import android.view.View;

public final class SkipListener implements View.OnClickListener {

    public final InterstitialActivity host;

    public SkipListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        host.setState(0);
    }
}
