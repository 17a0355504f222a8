package report;

import android.content.Context;

import app.apm.ApmMonitor;

import com.google.gson.Gson;
import com.seldenix.ssp.ad.core.internal.SDKManager;
import com.seldenix.ssp.ad.core.log.SDKLogStage;

import network.HttpClient;
import network.RequestBodies;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Sends the YT SDK's log entries to its report server, one POST each, in the background; a failed
 * report is dropped. The Advista ad views' errors and events go, through the static calls, into
 * that SDK's event log (monitor.ErrorReporter).
 */
public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(AdErrorInfo info) {
        if (info.stage != null) {
            // An ad stage carries its request id as the basic info; an init stage carries none.
            ApmMonitor.getInstance().onStage(info.basicInfo instanceof String ? (String) info.basicInfo : null, SDKLogStage.valueOf(info.stage));
        }
        Request request = new Request.Builder()
                .url(SDKManager.reportHost + "/delivery/report/log")
                .post(RequestBodies.create(RequestBodies.encode(new Gson().toJson(info))))
                .build();
        HttpClient.getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    public static void report(String tag, Throwable error) {
        monitor.ErrorReporter.reportError(tag, error);
    }

    public static void reportError(String tag, Throwable error) {
        monitor.ErrorReporter.reportError(tag, error);
    }

    public static void reportEvent(Context context, int type, int code, int value, String message) {
        monitor.ErrorReporter.reportEvent(context, type, code, value, message);
    }
}
