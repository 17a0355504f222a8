package com.github.gzuliyujiang.oaid;

import android.content.Context;

/** Stand-in of Android_CN_OAID's reader (stubs/): this host has no OAID service, so none is reported. */
public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new Exception("OAID unsupported"));
    }
}
