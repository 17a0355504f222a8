package monitor;

import com.seldenix.ssp.ad.core.monitor.AdMonitorEnum;

import java.util.List;
import java.util.Map;

import network.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls the ad's monitor URLs for an event: monitorConfig maps the event's name to its URLs, each
 * hit with a GET in the background.
 */
public final class MonitorDispatcher {

    private static final MonitorDispatcher INSTANCE = new MonitorDispatcher();

    public static MonitorDispatcher getInstance() {
        return INSTANCE;
    }

    public void report(AdMonitorEnum event, Map<String, List<String>> monitorConfig, Map<String, String> macros,
                       MonitorData.MonitorParams params) {
        if (monitorConfig == null || monitorConfig.get(event.name()) == null) {
            return;
        }
        for (String url : monitorConfig.get(event.name())) {
            if (macros != null) {
                for (Map.Entry<String, String> macro : macros.entrySet()) {
                    if (macro.getKey() != null && macro.getValue() != null) {
                        url = url.replace(macro.getKey(), macro.getValue());
                    }
                }
            }
            HttpClient.getInstance().client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, java.io.IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        }
    }
}
