package com.bririvan.server;

import com.bririvan.sdk.common.proto.Status;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionConfiguration;
import com.bririvan.sdk.platform.DMAdSdk;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in of the DM ad server (not its code): a plain HTTP server on 127.0.0.1 answering
 * POST /v1/union/configuration?app_id=ID, a protobuf UnionConfigurationRequest, with a
 * UnionConfigurationResponse built from dm-data.json beside this file (code FAILED for an app it
 * does not know, HTTP 400 for a body that is not the request). Each request is logged as
 * "app_id requestId packageName". start() points DMAdSdk.host at it.
 */
public final class DMServer {
    private static final String DATA = "stubs/java/com/bririvan/server/dm-data.json";
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final JsonObject apps;
    private final HttpServer server;

    private DMServer() throws Exception {
        apps = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("apps");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/union/configuration", this::handle);
    }

    public static DMServer start() throws Exception {
        DMServer dm = new DMServer();
        dm.server.start();
        DMAdSdk.host = "http://127.0.0.1:" + dm.server.getAddress().getPort();
        return dm;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String query = exchange.getRequestURI().getQuery();
        String appId = query != null && query.startsWith("app_id=") ? query.substring(7) : "";
        UnionConfiguration.UnionConfigurationRequest request;
        try {
            request = UnionConfiguration.UnionConfigurationRequest.parseFrom(exchange.getRequestBody());
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        log.add(appId + " " + request.getRequestId() + " " + request.getApp().getPackageName());
        UnionConfiguration.UnionConfigurationResponse.Builder response = UnionConfiguration.UnionConfigurationResponse.newBuilder()
                .setRequestId(request.getRequestId());
        JsonObject app = apps.getAsJsonObject(appId);
        if (app == null) {
            response.setCode(Status.StatusCode.FAILED);
        } else {
            response.setCode(Status.StatusCode.SUCCESS).setUnionConfiguration(configuration(app));
        }
        byte[] body = response.build().toByteArray();
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static UnionConfig.UnionConfiguration configuration(JsonObject app) {
        UnionConfig.UnionConfiguration.Builder configuration = UnionConfig.UnionConfiguration.newBuilder()
                .setVersion(app.get("version").getAsString());
        for (JsonElement element : app.getAsJsonArray("dsps")) {
            JsonObject dsp = element.getAsJsonObject();
            UnionConfig.UnionDspOption.Builder option = UnionConfig.UnionDspOption.newBuilder()
                    .setUnionDspId(dsp.get("unionDspId").getAsInt())
                    .setUnionAppid(dsp.get("unionAppid").getAsString());
            for (Map.Entry<String, JsonElement> zone : dsp.getAsJsonObject("zones").entrySet()) {
                option.addUnionZoneOption(UnionConfig.UnionZoneOption.newBuilder()
                        .setAdZoneId(zone.getKey()).setUnionAdZoneId(zone.getValue().getAsString()));
            }
            configuration.addUnionDspOption(option);
        }
        return configuration.build();
    }
}
