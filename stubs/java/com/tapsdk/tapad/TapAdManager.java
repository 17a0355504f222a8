package com.tapsdk.tapad;

import android.content.Context;

/** Stand-in of the TapTap ads SDK's entry (stubs/: only what the adapters call). */
public class TapAdManager {
    private static final TapAdManager INSTANCE = new TapAdManager();

    public static TapAdManager get() {
        return INSTANCE;
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative(context);
    }
}
