package com.anythink.core.api;

/** Stand-in of TopOn's revenue callback (stubs/: the callback the adapters implement). */
public interface ATAdRevenueListener {
    void onAdRevenuePaid(ATAdInfo adInfo);
}
