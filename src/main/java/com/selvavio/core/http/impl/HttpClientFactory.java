package com.selvavio.core.http.impl;

import android.os.Handler;
import android.os.Looper;

import com.selvavio.ad2.CryptoUtils;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.util.DeviceInfoImpl;
import com.selvavio.core.util.SAExecutorUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's HTTP: posts run on the SDK's thread and answer on the main thread. serverBase is the
 * setting that points the Stars hosts named in the code (config, bid, tracking, material) at
 * another server: when set (or given as the system property stars.serverBase), a request keeps its
 * path and query and goes to serverBase.
 */
public final class HttpClientFactory {
    public static String serverBase = System.getProperty("stars.serverBase");

    public static IHttpClient getAsyncClient() {
        return new AsyncHttpClient();
    }

    public static String resolve(String url) throws Exception {
        if (serverBase == null) {
            return url;
        }
        URL named = new URL(url);
        return serverBase + named.getFile();
    }

    /** One blocking request; the body of a 2xx reply, else an exception. */
    public static byte[] request(String method, String url, Map<String, String> headers, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            connection.disconnect();
            throw new java.io.IOException("HTTP " + status + " " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    static final class AsyncHttpClient implements IHttpClient {
        final Map<String, String> headers = new LinkedHashMap<>();

        @Override
        public void addConfigHeader() {
            headers.put("Content-Type", "application/json");
            headers.put("sdkVersion", StarsCoreSdk.getInstance().sdkInfo.versionName);
        }

        @Override
        public void addBidHeader() {
            headers.put("Content-Type", "application/json");
            headers.put("mediaId", String.valueOf(CoreConstant.MEDIA_ID));
        }

        @Override
        public void addHeader(String name, String value) {
            headers.put(name, value);
        }

        @Override
        public JSONObject builderBidRequest(AdSlot slot, List slotConfigs, ArrayList<ConfigBean.SlotConfigBean> matched) {
            if (slotConfigs == null) {
                return null;
            }
            for (Object item : slotConfigs) {
                ConfigBean.SlotConfigBean config = (ConfigBean.SlotConfigBean) item;
                if (config.getSlotId() == slot.getSlotId()) {
                    matched.add(config);
                    try {
                        DeviceInfoImpl device = DeviceInfoImpl.getInstance();
                        return new JSONObject()
                                .put("id", slot.getUuid())
                                .put("mid", slot.getMid())
                                .put("slot_id", slot.getSlotId())
                                .put("os", device.getOs())
                                .put("os_version", device.getOsv())
                                .put("device_brand", device.getBrand())
                                .put("app_package_name", device.getPackageName())
                                .put("app_version", device.getAppVersion());
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
            return null;
        }

        @Override
        public void post(String url, String body, ResponseHandler handler) {
            post(url, body, false, handler);
        }

        @Override
        public void post(final String url, final String body, final boolean encrypt, final ResponseHandler handler) {
            final Handler main = new Handler(Looper.getMainLooper());
            SAExecutorUtils.getInstance().getSingleThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    String reply = null;
                    Throwable failure = null;
                    try {
                        if (encrypt) {
                            headers.put("encrypt", "1");
                        }
                        String sent = encrypt ? CryptoUtils.encrypt(body, CoreConstant.APP_SECRET) : body;
                        reply = new String(request("POST", url, headers, sent), StandardCharsets.UTF_8);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    final String text = reply;
                    final Throwable error = failure;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (error != null) {
                                handler.onFailure(error);
                                return;
                            }
                            try {
                                handler.handle(text);
                            } catch (Throwable e) {
                                handler.onFailure(e);
                            }
                        }
                    });
                }
            });
        }
    }
}
