/*
 * Sends ad monitoring URLs through the shared reporter. commit logs the params and rejects a null
 * or empty URL list. It records the attempt with MonitorLogger, then picks a committer by monitor
 * type and returns that committer's result.
 */
package ad.monitor;

import com.tanx.exposer.achieve.AdMonitorCommitResult;
import com.tanx.exposer.achieve.AdMonitorType;
import com.talnobex.DefaultMonitorCommitter;
import com.talnobex.ExposeMonitorCommitter;

import java.util.List;

public class AdMonitorReporter {

    public AdMonitorReporter(byte b) {
        this();
    }

    public AdMonitorReporter() {
    }

    public abstract static class InstanceHolder {
        /**
         * Built when the holder class is first used, giving callers one shared reporter.
         */
        public static volatile AdMonitorReporter instance = new AdMonitorReporter((byte) 0);
    }

    public AdMonitorCommitResult commit(AdMonitorType adMonitorType, List<String> urls, AdMonitorParams params) {
        try {
            if (ExposerLog.enabled && params != null){
                ExposerLog.log("utArgs", new String[]{params.toString()});
            }
            // A missing or empty list returns PARAMS_ERROR before any committer is created, and
            // the reason is recorded with the params.
            if (null == urls || urls.isEmpty()) {
                MonitorLogger.record(params, adMonitorType, "urls is empty");
                return AdMonitorCommitResult.PARAMS_ERROR;
            } else {
                MonitorLogger.record(params, adMonitorType);
                // 曝光与过滤了重复点击的监测使用单独的提交方式
                if (adMonitorType == AdMonitorType.EXPOSE || adMonitorType == AdMonitorType.INTERACT_DEDUPLICATION) {
                    return new ExposeMonitorCommitter(adMonitorType, urls, params).commit();
                }
                return new DefaultMonitorCommitter(adMonitorType, urls, params).commit();
            }
        } catch (Exception e) {
            // An exception from logging or committing is caught here, so commit never throws. Its
            // message is recorded and INTERNAL_ERROR is returned.
            e.printStackTrace();

            MonitorLogger.record(params, adMonitorType, e.getMessage());
            return AdMonitorCommitResult.INTERNAL_ERROR;
        }
    }
}
