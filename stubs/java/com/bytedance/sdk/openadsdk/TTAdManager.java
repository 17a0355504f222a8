package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in of the CSJ SDK's ad manager (stubs/: only what the adapters call). */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
