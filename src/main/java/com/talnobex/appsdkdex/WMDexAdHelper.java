package com.talnobex.appsdkdex;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The WM SDK's hold on the app: its application context and the activity last resumed.
 */
public class WMDexAdHelper {
    public static Context applicationContext;
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Context gapc() {
        return applicationContext;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
