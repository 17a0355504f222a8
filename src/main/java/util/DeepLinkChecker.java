package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The deep-link clicks after which the user did not come back to the app: kept per seconds spent
 * away, read and cleared at the next init for reporting.
 */
public final class DeepLinkChecker {

    public static final class DeepLinkResult {
        public Object adData;
        public Map<String, String> basicInfo;
        public Map<String, Object> customInfo;
        public Map<String, Object> extraInfo;
    }

    public final SharedPreferences records;

    public DeepLinkChecker(Context context) {
        records = context.getApplicationContext().getSharedPreferences("yt_deeplink_records", Context.MODE_PRIVATE);
    }

    public List<Integer> getRecordKeys() {
        List<Integer> keys = new ArrayList<>();
        for (String key : records.getAll().keySet()) {
            try {
                keys.add(Integer.parseInt(key));
            } catch (NumberFormatException ignored) {
            }
        }
        return keys;
    }

    public DeepLinkResult getRecord(int seconds) {
        String json = records.getString(String.valueOf(seconds), null);
        return json == null ? null : new Gson().fromJson(json, DeepLinkResult.class);
    }

    public void clear() {
        records.edit().clear().apply();
    }
}
