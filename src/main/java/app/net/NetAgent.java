package app.net;

import android.app.Application;

import com.google.gson.Gson;
import com.seldenix.ssp.ad.core.internal.SDKManager;

import java.io.IOException;
import java.util.Map;

import network.HttpClient;
import network.RequestBodies;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Uploads the YT SDK's performance (APM) reports to its report server, one POST each, in the
 * background; a failed upload is dropped.
 */
public final class NetAgent {

    private static final NetAgent INSTANCE = new NetAgent();

    public static NetAgent getInstance() {
        return INSTANCE;
    }

    public void submit(Application application, Map report) {
        Request request = new Request.Builder()
                .url(SDKManager.reportHost + "/delivery/report/apm")
                .post(RequestBodies.create(RequestBodies.encode(new Gson().toJson(report))))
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
}
