package com.ubix.ssp.open;

/** Stand-in of the UBiX SDK's loss notice (stubs/: only what the adapters call). */
public class UBiXAdLossInfo {
    public String lossReason;
    public long winPrice;
    public String winPlatform;
}
