// Stand-in: the WM ad SDK's servers (app config, mediation config, creative blacklist, reports, plug-in
// check and download) and the monitor's ping targets, as a JDK HttpServer on 127.0.0.1 (any free port).
// start() points ConstantInfo's two hosts at it. The paths are the code's hidden literals as it sends
// them (not decoded, README "Hidden strings"), and so are the keys of the plug-in check answer.
package com.talnobex.stub;

import com.talnobex.common.bean.AppConfigReqBean;
import com.talnobex.common.bean.AppConfigRespBean;
import com.talnobex.common.bean.Appconfig;
import com.talnobex.common.bean.SdkMediationAppResp;
import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.GsonUtils;
import com.talnobex.common.utils.PrivateInfoHelper;
import com.talnobex.okhttp.utils.AesUtil;
import com.talnobex.okhttp.utils.GZIPUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

public class WmStandInServer {
    public final String appToken;
    public HttpServer server;
    public String baseUrl;
    /** Creative ids served as the blacklist, one a line. */
    public final List<String> blacklist = new ArrayList<>();
    /** Packages the mediation config asks to check. */
    public final List<String> bundles = new ArrayList<>();
    /** The reports received, decrypted (JSON). */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    /** Ping names (/ping/NAME) that answer 500; the others answer 200. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Requests by path. */
    public final Map<String, Integer> hits = new ConcurrentHashMap<>();
    public String pluginVersion = "2";
    public byte[] plugin = new byte[0];
    /** The checksum announced for the plug-in; null = the CRC32 of plugin. */
    public Long checkSum;

    public WmStandInServer(String appToken) {
        this.appToken = appToken;
    }

    public WmStandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ConstantInfo.updateRealNameUrl(baseUrl);
        ConstantInfo.updateTrackHostUrl(baseUrl);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int hits(String path) {
        Integer count = hits.get(path);
        return count == null ? 0 : count;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (path.equals("/tel0bqq0nd/bqj")) {
                AppConfigReqBean request = GsonUtils.getInstance().fromJson(decrypt(body), AppConfigReqBean.class);
                reply(exchange, 200, encrypt(GsonUtils.getInstance().toJson(appConfig(request))));
            } else if (path.equals("/tel0nfejbujpo0dpogjh/bqj")) {
                SdkMediationAppResp resp = new SdkMediationAppResp();
                resp.app = new SdkMediationAppResp.App();
                resp.app.checkInstalledStatus = 1;
                resp.app.checkMaxLimit = bundles.size();
                resp.bundle = bundles;
                reply(exchange, 200, encrypt(GsonUtils.getInstance().toJson(resp)));
            } else if (path.equals("/tel0dtdSfqpsu/bqj")) {
                reports.add(decrypt(body));
                reply(exchange, 200, new byte[0]);
            } else if (path.equals("/blacklist")) {
                reply(exchange, 200, String.join("\r\n", blacklist).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/tel0hfuBqlJogp/bqj")) {
                reply(exchange, 200, pluginCheck(query(exchange)).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/plugin")) {
                reply(exchange, 200, plugin);
            } else if (path.startsWith("/ping/")) {
                reply(exchange, failing.contains(path.substring("/ping/".length())) ? 500 : 200, new byte[0]);
            } else {
                reply(exchange, 404, new byte[0]);
            }
        } catch (Exception e) {
            reply(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An app key the request lacks is refused with code 1; otherwise both hosts point here. */
    public AppConfigRespBean appConfig(AppConfigReqBean request) {
        AppConfigRespBean resp = new AppConfigRespBean();
        resp.nbr = new AppConfigRespBean.Nbr();
        if (request.appKey == null || request.appKey.isEmpty()) {
            resp.nbr.code = 1;
            resp.nbr.msg = "no app key";
            return resp;
        }
        resp.realmName = baseUrl;
        resp.trackHost = baseUrl;
        resp.appConfig = new Appconfig();
        resp.appConfig.appBlackConfig = new Appconfig.AppBlackConfig();
        resp.appConfig.appBlackConfig.sensitiveWord = new ArrayList<>();
        resp.appConfig.appBlackConfig.creativeIdsUrl = baseUrl + "blacklist";
        resp.appConfig.appPermissionConfig = new PrivateInfoHelper.BeanInfo();
        return resp;
    }

    /** Answers the newer plug-in when the request's sign (md5 of SDK version + app id) holds. */
    public JSONObject pluginCheck(Map<String, String> query) throws Exception {
        JSONObject answer = new JSONObject();
        String sign = AesUtil.md5Decode(query.get("telWfstjpo") + query.get("uplfo"));
        if (!sign.equals(query.get("tjho"))) {
            return answer.put("sfu", 1);
        }
        CRC32 crc = new CRC32();
        crc.update(plugin);
        return answer.put("sfu", 0).put("wfstjpo", pluginVersion).put("epxompbeVsm", baseUrl + "plugin")
                .put("difdlTvn", checkSum != null ? checkSum : crc.getValue());
    }

    public Map<String, String> query(HttpExchange exchange) throws Exception {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int split = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
        }
        return query;
    }

    public String decrypt(byte[] body) throws Exception {
        return GZIPUtils.unZipStringToByte(AesUtil.decryptToByte(body, appToken, "stand-in"));
    }

    public byte[] encrypt(String json) {
        return AesUtil.encryptByt(GZIPUtils.compress(json, "UTF-8"), appToken);
    }

    public void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
