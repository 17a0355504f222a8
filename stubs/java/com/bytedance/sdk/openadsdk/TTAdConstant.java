package com.bytedance.sdk.openadsdk;

/** Stand-in of the CSJ SDK's constants (stubs/: only what the adapters call). */
public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
}
