package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

/** Stand-in of a GroMore ad's bids (stubs/: only what the adapters call). */
public interface MediationManager {
    MediationAdEcpmInfo getBestEcpm();

    List<MediationAdEcpmInfo> getMultiBiddingEcpm();
}
