package util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Template file helpers of the render SDK.
 */
public final class FileUtil {

    /**
     * The text of a template bundled in the app's assets; null when it cannot be read.
     */
    public static String loadAdTemplate(Context context, String fileName) {
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The element's keys, overridden by the node's own keys.
     */
    public static JSONObject mergeJson(JSONObject node, JSONObject element) throws JSONException {
        JSONObject merged = new JSONObject(element.toString());
        Iterator<String> keys = node.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            merged.put(key, node.get(key));
        }
        return merged;
    }
}
