package com.kwad.sdk.api.model;

/** Stand-in of the Kuaishou SDK's loss notice (stubs/: only what the adapters call). */
public class AdExposureFailedReason {
    public int winEcpm;
    public int adnType;
    public String adnName;
}
