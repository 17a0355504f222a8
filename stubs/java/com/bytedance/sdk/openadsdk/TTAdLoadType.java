package com.bytedance.sdk.openadsdk;

/** Stand-in of the CSJ SDK's load types (stubs/: only what the adapters call). */
public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
