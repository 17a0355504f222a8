package network;

import android.content.Context;

/**
 * Holds the application context the render SDK's network work runs with.
 */
public final class NetworkManager {

    public static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
