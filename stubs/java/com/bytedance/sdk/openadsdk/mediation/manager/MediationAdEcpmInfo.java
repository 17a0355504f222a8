package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in of a GroMore bid's network and price (stubs/: only what the adapters call). */
public class MediationAdEcpmInfo {
    public String getSdkName() {
        return null;
    }

    public String getEcpm() {
        return null;
    }
}
