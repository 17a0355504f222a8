/*
 * Stores each boolean result it receives in the host activity's canClose field, overwriting
 * whatever value was there before.
 */
package com.selvavio.interstitial;

import com.selvavio.ad2.ResultCallback;

public final class CanCloseListener implements ResultCallback {

    public final InterstitialActivity host;

    public CanCloseListener(InterstitialActivity host) {
        this.host = host;
    }

    @Override
    public final void onResult(boolean result) {
        host.canClose = result;
    }
}
