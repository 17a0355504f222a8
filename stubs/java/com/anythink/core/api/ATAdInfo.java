package com.anythink.core.api;

import com.anythink.core.basead.adx.api.IATAdxHandler;

/** Stand-in of TopOn's ad info (stubs/: only what the adapters call). */
public class ATAdInfo {
    private final double ecpm;
    private final IATAdxHandler adxHandler;

    public ATAdInfo(double ecpm, IATAdxHandler adxHandler) {
        this.ecpm = ecpm;
        this.adxHandler = adxHandler;
    }

    public double getEcpm(ATAdConst.CURRENCY currency) {
        return ecpm;
    }

    public IATAdxHandler getAdxHandler() {
        return adxHandler;
    }
}
