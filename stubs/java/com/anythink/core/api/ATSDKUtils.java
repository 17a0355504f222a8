package com.anythink.core.api;

/** Stand-in of TopOn's utilities (stubs/: only what the adapters call): prices stay in RMB. */
public class ATSDKUtils {
    public static double getUsdChangeToRmbRate() {
        return 1.0;
    }
}
