package ad.monitor;

import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public Map<String, String> settings = new HashMap<>();

    public static ConfigManager getInstance() {
        return instance;
    }

    public void init(Map<String, String> settings) {
        this.settings = settings == null ? new HashMap<String, String>() : settings;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = settings.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int getInt(String key, int defaultValue) {
        String value = settings.get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
