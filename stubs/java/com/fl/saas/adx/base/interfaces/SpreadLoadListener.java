package com.fl.saas.adx.base.interfaces;

import android.view.ViewGroup;

/** Stand-in of the FunLink SDK's splash load callback (stubs/: only what the adapters call). */
public interface SpreadLoadListener {
    interface SpreadAd {
        int getEcpm();

        boolean isAdReady();

        void show(ViewGroup container);
    }

    void onADLoaded(SpreadAd ad);
}
