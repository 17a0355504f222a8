package monitor;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.zenvero.advista.log.AdvistaLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.tracking.TrackerConfig;
import common.LogRecord;
import common.ThrowableFormatter;
import http.HttpRequest;
import localdb.LogDatabase;

/**
 * The SDK's event and error log. Events are kept encrypted in the local log store (localdb.LogDatabase) and posted as one JSON array to
 * TrackerConfig.monitorReportUrl. The server's log rules (event types) choose which events are kept
 * (logRules, all when empty) and which are sent at once (timelyLogRules).
 */
public class ErrorReporter {

    public static final Object ruleLock = new Object();
    public static final HashMap logRules = new HashMap<>();
    public static final HashMap timelyLogRules = new HashMap<>();
    public static volatile Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    /** Each entry of the array is an event type; it is put into the map as a key. */
    public static void fillRules(JSONArray rules, HashMap map) {
        if (rules == null) {
            return;
        }
        for (int i = 0; i < rules.length(); i++) {
            map.put(rules.optInt(i), Boolean.TRUE);
        }
    }

    public static void reportEvent(Context context, int type, int code, String message) {
        reportEvent(context, type, code, 0, message);
    }

    public static void reportEvent(Context context, int type, int code, int value, String message) {
        boolean timely;
        synchronized (ruleLock) {
            if (!logRules.isEmpty() && !logRules.containsKey(type)) {
                return;
            }
            timely = timelyLogRules.containsKey(type);
        }
        try {
            JSONObject event = new JSONObject();
            event.put("type", type);
            event.put("code", code);
            event.put("value", value);
            event.put("msg", message == null ? "" : message);
            event.put("time", System.currentTimeMillis());
            Context store = context != null ? context : ErrorReporter.context;
            if (store == null) {
                return;
            }
            LogDatabase.getInstance(store).insertLog(event.toString());
        } catch (Exception e) {
            AdvistaLog.e("ADVISTA", "Failed to record event", e);
        }
        if (timely) {
            flush(context);
        }
    }

    public static void reportError(String tag, Throwable error) {
        AdvistaLog.e(tag, "error", error);
        reportEvent(context, 2, -1, tag + ": " + ThrowableFormatter.format(error));
    }

    public static void reportInitError(Context context, String message) {
        reportEvent(context, 1, -1, 2, message);
    }

    public static void reportInitDuration(Context context, long durationMs) {
        reportEvent(context, 1, 0, (int) durationMs, "init duration");
    }

    /**
     * Sends the queued events. They are deleted once the server has taken them; without a report
     * URL, or when the send fails, they stay queued.
     */
    public static void flush(Context context) {
        if (TextUtils.isEmpty(TrackerConfig.monitorReportUrl)) {
            return;
        }
        LogDatabase logs = LogDatabase.getInstance(context);
        List<LogRecord> records = logs.queryLogs();
        if (records.isEmpty()) {
            return;
        }
        JSONArray events = new JSONArray();
        for (LogRecord record : records) {
            try {
                events.put(new JSONObject(record.content));
            } catch (Exception e) {
                AdvistaLog.e("ADVISTA", "Unreadable log line", e);
            }
        }
        HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder(TrackerConfig.monitorReportUrl);
        request.body = events.toString();
        request.onSuccess = (response) -> {
            for (LogRecord record : records) {
                logs.deleteLog(record.id);
            }
        };
        request.send();
    }
}
