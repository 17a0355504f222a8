package ad.monitor;

import com.tanx.exposer.achieve.AdMonitorType;

/**
 * Logs each commit with its type, and the reason when it was refused.
 */
public final class MonitorLogger {

    public static void record(AdMonitorParams params, AdMonitorType type) {
        ExposerLog.log("commit", type + " " + params);
    }

    public static void record(AdMonitorParams params, AdMonitorType type, String reason) {
        ExposerLog.log("commitFail", type + " " + params + " " + reason);
    }
}
