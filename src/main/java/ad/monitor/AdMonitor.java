package ad.monitor;

import android.content.Context;

import com.tanx.exposer.AdMonitorInitResult;
import com.tanx.exposer.achieve.AdMonitorCommitResult;
import com.tanx.exposer.achieve.AdMonitorType;
import com.talnobex.monitor.MonitorInitializer;

import java.util.List;

public final class AdMonitor {
    public volatile boolean initialized;

    public Context context;

    public AdMonitorConfig config;

    public AdMonitorDispatcher dispatcher;

    public Context getContext() {
        return context;
    }

    public AdMonitorDispatcher getDispatcher() {
        return dispatcher;
    }

    public AdMonitorConfig getConfig() {
        return config;
    }

    public AdMonitor() {
    }

    public AdMonitorInitResult init(Context context, AdMonitorConfig config) {
        try {
            if (config == null) {
                ExposerLog.log("adMonitorInitError", new String[]{"params is null"});
                return AdMonitorInitResult.PARAMS_ERROR;
            }
            this.context = context.getApplicationContext();
            this.config = config;
            this.dispatcher = new AdMonitorDispatcher();
            ConfigManager.getInstance().init(config.getSettings());
            MonitorInitializer.INSTANCE.init(context, this);
        } catch (Exception e) {
            e.printStackTrace();
            ExposerLog.log("adMonitorInitError", new String[]{e.getMessage()});
            return AdMonitorInitResult.INTERNAL_ERROR;
        }
        initialized = true;
        return AdMonitorInitResult.SUCCESS;
    }


    /**
     * 交互去重上报
     */
    public AdMonitorCommitResult commitInteractDeduplication(List<String> url, AdMonitorParams params) {
        return AdMonitorReporter.InstanceHolder.instance.commit(AdMonitorType.INTERACT_DEDUPLICATION, url, params);
    }

    /**
     * 上报点击事件
     */
    public AdMonitorCommitResult commitClick(List<String> url, AdMonitorParams params) {
        return AdMonitorReporter.InstanceHolder.instance.commit(AdMonitorType.CLICK, url, params);
    }

    public abstract static class InstanceHolder {
        public static volatile AdMonitor INSTANCE = new AdMonitor();
    }

    public static AdMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void handleEvent(AdMonitorEvent event) {
        AdMonitorDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.handleEvent(event);
        }
    }

    public AdMonitorCommitResult commitExpose(List<String> url, AdMonitorParams params) {
        return AdMonitorReporter.InstanceHolder.instance.commit(AdMonitorType.EXPOSE, url, params);
    }
}
