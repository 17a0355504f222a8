package core;

import android.content.Context;

import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.tracking.TrackerConfig;

/**
 * The body of the SDK's requests: the app id, the SDK version, whether the host allows personal
 * recommendation, and the request parameters. A device fact that the host's AdConfig does not
 * allow is left out, or carries the value the host supplied in its place (its custom_ key).
 */
public class RequestParamBuilder {

    public static JSONObject build(Context context, String appId) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("appId", appId);
        body.put("sdkVersion", AdvistaSdk.geVersion());
        body.put("sessionId", DeviceUtils.sessionId == null ? "" : DeviceUtils.sessionId);
        body.put("usePersonalRecommend", TrackerConfig.usePersonalRecommend);
        JSONObject device = new JSONObject();
        synchronized (DeviceUtils.params) {
            for (Map.Entry<String, String> entry : DeviceUtils.params.entrySet()) {
                device.put(entry.getKey(), entry.getValue());
            }
        }
        allow(device, TrackerConfig.canGetOaid, "oaid", "custom_oaid");
        allow(device, TrackerConfig.canGetAndroidId, "androidid", "custom_android_id");
        allow(device, TrackerConfig.canGetImei, "imei", "custom_imei");
        allow(device, TrackerConfig.canGetMac, "mac", "custom_mac");
        allow(device, TrackerConfig.canGetGeo, "geo", "custom_geo");
        body.put("params", device);
        return body;
    }

    /** Without the host's leave, key holds the host's own value (under supplied), or is left out. */
    public static void allow(JSONObject device, boolean allowed, String key, String supplied) throws JSONException {
        if (!allowed) {
            device.put(key, device.opt(supplied));
        }
    }
}
