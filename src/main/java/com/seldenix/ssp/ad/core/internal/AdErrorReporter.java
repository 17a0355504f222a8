package com.seldenix.ssp.ad.core.internal;

import android.util.Log;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;

/**
 * Tells the app's developer, in logcat, why an init or a request failed; successes only in debug
 * mode.
 */
public final class AdErrorReporter {

    public static final String TAG = "YTAdSDK";
    public static boolean debug = false;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void sdkInitSuccess(String appId, SAAllianceAdInitParams params) {
        if (debug) {
            Log.i(TAG, "sdk init success, appId: " + appId);
        }
    }

    public static void sdkInitFail(String message) {
        Log.e(TAG, "sdk init failed: " + message);
    }

    public static void requestAdError(int code, String message) {
        Log.e(TAG, "ad request failed: " + code + ", " + message);
    }

    public static void noAvailableAdInfo(String requestId, String posId, int code, String message) {
        Log.e(TAG, "no ad to show, posId: " + posId + ", requestId: " + requestId + ": " + code + ", " + message);
    }
}
