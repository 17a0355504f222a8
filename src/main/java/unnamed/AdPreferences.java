/*
 * Wraps one SharedPreferences file and a single shared Editor behind a lazily created singleton.
 * Setters chain by returning this and stage values on the editor, which reach storage only once
 * apply() is called. Getters read the stored file with fixed defaults.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPreferences {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    public static volatile AdPreferences instance;
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public final AdPreferences putString(String key, String param) {
        this.editor.putString(key, param);
        return this;
    }

    public final String getString(String key) {
        return this.prefs.getString(key, null);
    }

    public final AdPreferences setCacheExpire(int expire) {
        this.editor.putInt("cace_expire", expire);
        return this;
    }

    public final int getCacheExpire() {
        // Falls back to 15 when nothing was applied under this key; the key string must match the
        // one setCacheExpire writes.
        return this.prefs.getInt("cace_expire", 15);
    }

    public final AdPreferences putLong(String key, long value) {
        this.editor.putLong(key, value);
        return this;
    }

    public final long getLong(String key) {
        return this.prefs.getLong(key, 0L);
    }

    public final AdPreferences setPersonalAd(boolean personalAd) {
        this.editor.putBoolean("is_PersonalAd", personalAd);
        return this;
    }

    public final boolean isPersonalAd() {
        // Defaults to true until false is applied.
        return this.prefs.getBoolean("is_PersonalAd", true);
    }

    public final void apply() {
        this.editor.apply();
    }

    public static AdPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPreferences.class) {
                if (instance == null) {
                    instance = new AdPreferences(context);
                }
            }
        }
        return instance;
    }

    public AdPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("TosinAd_DATA", 0);
        this.editor = this.prefs.edit();
    }
}
