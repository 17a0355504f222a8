/*
 * Clicking the retry view returns the host to state 0, as replay and skip clicks also do.
 */
package com.selvavio.interstitial;

import android.view.View;

public final class RetryListener implements View.OnClickListener {

    public final InterstitialActivity host;

    public RetryListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        host.setState(0);
    }
}
