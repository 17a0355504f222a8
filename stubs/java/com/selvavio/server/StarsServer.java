package com.selvavio.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvavio.ad2.CryptoUtils;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Stars ad servers (config, bid, tracking, statistics, material), for tests and
 * runs: an HTTP server on 127.0.0.1 answering from stars-data.json beside it. start() points the
 * SDK's hosts at it (HttpClientFactory.serverBase). It logs each request as "METHOD path body"
 * (bodies decrypted with the data's app secret) to log and stdout. failBids makes the bid endpoint
 * answer 500.
 */
public final class StarsServer {
    private static final String DIR = "stubs/java/com/selvavio/server/";
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final JsonObject data;
    public volatile boolean failBids;
    private HttpServer server;

    public StarsServer() throws Exception {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DIR + "stars-data.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    public String appSecret() {
        return data.get("appSecret").getAsString();
    }

    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        HttpClientFactory.serverBase = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        HttpClientFactory.serverBase = null;
        server.stop(0);
    }

    /** The logged requests whose line starts with prefix ("POST /bid", "GET /track/show"...). */
    public List<String> requests(String prefix) {
        List<String> found = new ArrayList<>();
        synchronized (log) {
            for (String line : log) {
                if (line.startsWith(prefix)) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().toString();
            String body = read(exchange.getRequestBody());
            if (!body.isEmpty() && (path.startsWith("/sdk_config") || "1".equals(exchange.getRequestHeaders().getFirst("encrypt")))) {
                body = CryptoUtils.decrypt(body, appSecret());
            }
            String line = exchange.getRequestMethod() + " " + path + " " + body;
            log.add(line);
            System.out.println("[StarsServer] " + line);
            byte[] reply;
            int status = 200;
            if (path.startsWith("/sdk_config")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("encrypted", true);
                answer.addProperty("data", CryptoUtils.encrypt(data.get("config").toString(), appSecret()));
                reply = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/bid")) {
                String slotId = JsonParser.parseString(body).getAsJsonObject().get("slot_id").getAsString();
                JsonObject bids = data.getAsJsonObject("bids");
                String answer = bids.has(slotId) ? bids.get(slotId).toString() : "{\"code\":40001,\"ads\":[]}";
                status = failBids ? 500 : 200;
                reply = answer.getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/material/")) {
                reply = Files.readAllBytes(Paths.get(DIR + "ad.png"));
            } else {
                reply = "ok".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
