package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The YT SDK's key-value store (SharedPreferences "yt_ad_sdk"), set up by init.
 */
public final class KeyValueStore {

    private static final KeyValueStore INSTANCE = new KeyValueStore();

    public Store store;

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        store = new Store(context.getApplicationContext().getSharedPreferences("yt_ad_sdk", Context.MODE_PRIVATE));
    }

    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getString(String key) {
            return preferences.getString(key, null);
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public void putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public void remove(String key) {
            preferences.edit().remove(key).apply();
        }
    }
}
