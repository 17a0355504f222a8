package common;

import android.content.SharedPreferences;

/**
 * The SDK's local key-value store, set by AdvistaSdk.init.
 */
public class LocalDataStore {
    public static volatile SharedPreferences preferences;
}
