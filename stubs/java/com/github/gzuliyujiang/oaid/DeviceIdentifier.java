package com.github.gzuliyujiang.oaid;

import android.app.Application;

/** Stand-in of Android_CN_OAID's registration (stubs/): there is no OAID service to register with. */
public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }
}
