package com.zy.advsdk.ads.compliance;

/**
 * Stand-in of the ZY ad SDK's compliance controller (outside code, not the SDK's own): what the
 * SDK may read from the device, asked by the SDK when it needs it.
 */
public abstract class ZYComplianceController {
    public abstract boolean canUseBootId();

    public abstract boolean canUseInstalledPackages();

    public abstract boolean canUseLocation();

    public abstract boolean canUseOaid();

    public abstract String getDevOaid();
}
