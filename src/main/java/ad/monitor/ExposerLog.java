package ad.monitor;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

/**
 * 内部log
 */
public abstract class ExposerLog {
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        ExposerLog.enabled = enabled;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d("TanxExposerSDK", "[" + tag + "] " + msg);
        }
    }

    public static void log(String tag, Map<String, Object> attachments) {
        if (enabled) {
            JSONObject jsonObject = new JSONObject(attachments);

            Log.d("TanxExposerSDK", "[" + tag + "] " + new JSONObject(attachments).toString());
        }
    }

    public static void log(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.d("TanxExposerSDK", "[" + tag + "] " + msg, throwable);
        }
    }


    public static void log(String tag, String... msgs) {
        if (enabled) {
            String msg = buildMessage(tag, msgs);

            Log.d("TanxExposerSDK", msg);
        }
    }

    public static String buildMessage(String tag, String... msgs) {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(tag).append("] ");
        for (String message : msgs) {
            if (!TextUtils.isEmpty(message)) {
                sb.append(message);
            }
        }

        return sb.toString();
    }
}
