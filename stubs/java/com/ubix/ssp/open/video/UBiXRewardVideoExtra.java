package com.ubix.ssp.open.video;

/** Stand-in of the UBiX SDK's reward-video extra (stubs/: only what the adapters call). */
public class UBiXRewardVideoExtra {
    public String extra;
    public String userId;
}
