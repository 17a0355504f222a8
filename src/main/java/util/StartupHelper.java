package util;

import android.content.Context;

import com.seldenix.ssp.ad.core.internal.DeviceInfoUtil;

/**
 * Marks the app's first start with the SDK, once init has succeeded: the device info's first-call
 * time ("onetime", which tells a new user) is fixed then.
 */
public final class StartupHelper {

    public static boolean prepared = false;

    public static void prepare() {
        prepared = true;
    }

    public static void start(Context context) {
        if (prepared) {
            new DeviceInfoUtil(context).getOneTime();
        }
    }
}
