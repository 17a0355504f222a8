/*
 * Clicking the replay view puts the host back in state 0, the same state that retry and skip
 * clicks set.
 */
package com.selvavio.interstitial;

import android.view.View;

public final class ReplayListener implements View.OnClickListener {

    public final InterstitialActivity host;

    public ReplayListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        host.setState(0);
    }
}
