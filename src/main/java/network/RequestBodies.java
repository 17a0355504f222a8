package network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bodies of the YT SDK's requests: the JSON is sent Base64-encoded as plain text.
 */
public final class RequestBodies {

    public static String encode(String json) {
        if (json == null) {
            return null;
        }
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static RequestBody create(String encoded) {
        if (encoded == null) {
            return null;
        }
        return RequestBody.create(encoded, MediaType.get("text/plain; charset=utf-8"));
    }
}
