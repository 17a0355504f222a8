package com.selvavio.core.statistics;

import com.selvavio.core.CoreConstant;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.http.impl.TextResponseHandler;

import org.json.JSONObject;

/**
 * Sends each statistics event ("buried data": init, loads, shows, clicks, bidding, deeplinks) to
 * the Stars log endpoint on the SDK's thread; a failed send is dropped.
 */
public final class StatisticsImpl {
    private static final StatisticsImpl INSTANCE = new StatisticsImpl();

    public static StatisticsImpl getInstance() {
        return INSTANCE;
    }

    public void sendBuriedData(String event, BuriedDataBuilder builder) {
        try {
            JSONObject body = new JSONObject()
                    .put("event", event)
                    .put("mid", CoreConstant.MEDIA_ID)
                    .put("time", System.currentTimeMillis())
                    .put("data", builder.data);
            IHttpClient client = HttpClientFactory.getAsyncClient();
            client.addHeader("Content-Type", "application/json");
            client.post("https://sdk-config.example/sdk_log/v1/event", body.toString(), new TextResponseHandler() {
                @Override
                public void onSuccess(String response) {
                }
            });
        } catch (Exception ignored) {
        }
    }
}
