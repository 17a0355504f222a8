package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenvero.advista.sdk.AdvistaSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of the Advista ad server on 127.0.0.1 (any free port): init, bid, reward verification,
 * the ad material, and the SDK's event reports. start() points AdvistaSdk.serverHost at it. It logs
 * each request (to System.out and to log).
 */
public class AdvistaServer {
    /** A 1 x 1 PNG, the image material of every ad. */
    public static final byte[] IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public final HttpServer server;
    public final String baseUrl;
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** The code of the init answer; 0 is success. */
    public volatile int initCode = 0;
    /** 1: rewards are verified by this server; 0: by the SDK. */
    public volatile int rewardVerifyType = 0;
    public final Set<String> bidRequestIds = ConcurrentHashMap.newKeySet();
    public final Set<String> rewardedRequestIds = ConcurrentHashMap.newKeySet();
    /** The bodies of the init and bid requests, in order. */
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    /** Whether event reports are refused (HTTP 500); the events of each report taken are kept in events. */
    public volatile boolean refuseReports = false;
    public final List<String> events = new CopyOnWriteArrayList<>();

    public AdvistaServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/adn/v2/init", exchange -> answer(exchange, () -> init(read(exchange))));
        server.createContext("/adn/v2/bid", exchange -> answer(exchange, () -> bid(read(exchange))));
        server.createContext("/adn/v2/reward/verify", exchange -> answer(exchange, () -> verify(read(exchange))));
        // The video material is the same placeholder bytes: players on a test host are shadows.
        server.createContext("/material/", exchange -> send(exchange, "application/octet-stream", IMAGE));
        server.createContext("/", exchange -> answer(exchange, () -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (refuseReports) {
                record("report " + exchange.getRequestURI().getPath() + " refused");
                throw new IllegalStateException("reports refused");
            }
            record("report " + exchange.getRequestURI().getPath());
            if (body.trim().startsWith("[")) {
                JSONArray sent = new JSONArray(body);
                for (int i = 0; i < sent.length(); i++) events.add(sent.get(i).toString());
            }
            return new JSONObject().put("code", 0);
        }));
    }

    public static AdvistaServer start() throws IOException {
        AdvistaServer standIn = new AdvistaServer();
        standIn.server.start();
        AdvistaSdk.serverHost = standIn.baseUrl;
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public JSONObject init(JSONObject request) throws JSONException {
        requests.add(request);
        String appId = request.optString("appId");
        record("init appId=" + appId);
        JSONObject appInfo = new JSONObject()
                .put("appId", appId)
                .put("collectAppList", false)
                .put("monitorReportUrl", baseUrl + "/adn/v2/report")
                .put("logRules", "")
                .put("timelyLogRules", "");
        JSONObject reportConfig = new JSONObject().put("exposureSampleRate", 1.0).put("deviceIdSampleRate", 1.0);
        return new JSONObject().put("code", initCode).put("ip", "127.0.0.1").put("trackUrl", baseUrl + "/track/")
                .put("reportHosts", "127.0.0.1").put("appInfo", appInfo).put("reportConfig", reportConfig);
    }

    /** Every request fills; its request id is kept for the reward verification. */
    public JSONObject bid(JSONObject request) throws JSONException {
        requests.add(request);
        String requestId = request.optString("requestId");
        String scene = request.optString("scene");
        record("bid scene=" + scene + " sposId=" + request.optString("sposId") + " requestId=" + requestId);
        bidRequestIds.add(requestId);
        JSONObject style = new JSONObject().put("shakeType", 1).put("shakeInterval", 0.2).put("shakeThreshold", 15)
                .put("shakeAngle", 60).put("resetShake", false).put("renderType", 0);
        JSONObject template = new JSONObject().put("type", 0).put("splashBehavior", 2).put("popupBehavior", 2)
                .put("rewardAmount", 10).put("rewardName", "coin").put("rewardVerifyType", rewardVerifyType).put("style", style);
        JSONObject ad = new JSONObject()
                .put("urls", new JSONArray().put(baseUrl + "/material/" + requestId + ".png"))
                .put("clickUrl", baseUrl + "/landing")
                .put("title", "Advista " + scene)
                .put("desc", "stand-in ad")
                .put("videoUrl", "feeds".equals(scene) ? baseUrl + "/material/" + requestId + ".mp4" : "")
                .put("template", template);
        return new JSONObject().put("code", 0).put("requestId", requestId).put("ecpm", 300)
                .put("expireTime", 30 * 60 * 1000).put("ad", ad);
    }

    /** A reward is due once per request id this server filled. */
    public JSONObject verify(JSONObject request) throws JSONException {
        String requestId = request.optString("requestId");
        boolean due = bidRequestIds.contains(requestId) && rewardedRequestIds.add(requestId);
        record("verify requestId=" + requestId + " userId=" + request.optString("userId") + " granted=" + due);
        return due ? new JSONObject().put("code", 0)
                : new JSONObject().put("code", 40020).put("msg", "reward already granted or request unknown");
    }

    public void record(String line) {
        log.add(line);
        System.out.println("[advista stand-in] " + line);
    }

    public static JSONObject read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.trim().startsWith("{") ? new JSONObject(body) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public interface Answer {
        JSONObject get() throws Exception;
    }

    public static void answer(HttpExchange exchange, Answer answer) throws IOException {
        try {
            send(exchange, "application/json", answer.get().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    public static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
