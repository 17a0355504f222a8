package ad.monitor;

import java.util.Map;

/**
 * The monitor's settings by name (ConfigManager reads them): enableOffline, enableMonitor, maxRetryTimes.
 */
public class AdMonitorConfig {
    public final Map<String, String> settings;

    public AdMonitorConfig(Map<String, String> settings) {
        this.settings = settings;
    }

    public Map<String, String> getSettings() {
        return settings;
    }
}
