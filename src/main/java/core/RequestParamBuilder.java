package core;

import android.content.Context;

import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The body of the SDK's requests: the app id, the SDK version and the request parameters.
 */
public class RequestParamBuilder {

    public static JSONObject build(Context context, String appId) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("appId", appId);
        body.put("sdkVersion", AdvistaSdk.geVersion());
        body.put("sessionId", DeviceUtils.sessionId == null ? "" : DeviceUtils.sessionId);
        JSONObject device = new JSONObject();
        synchronized (DeviceUtils.params) {
            for (Map.Entry<String, String> entry : DeviceUtils.params.entrySet()) {
                device.put(entry.getKey(), entry.getValue());
            }
        }
        body.put("params", device);
        return body;
    }
}
