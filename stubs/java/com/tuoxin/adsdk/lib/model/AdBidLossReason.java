package com.tuoxin.adsdk.lib.model;

/** Stand-in of the Ptg (MiPai) SDK's loss notice (stubs/: only what the adapters call). */
public class AdBidLossReason {
    public String lossCode;
    public String winAdnId;
    public int winPrice;
}
