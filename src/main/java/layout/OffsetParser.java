package layout;

import org.json.JSONObject;

/**
 * Reads a component's "offset": {"x": "50%", "y": "8"}; null when absent.
 */
public final class OffsetParser {

    public static OffsetConf parse(JSONObject json) {
        JSONObject offset = json.optJSONObject("offset");
        if (offset == null) {
            return null;
        }
        return new OffsetConf(offset.optString("x", "0"), offset.optString("y", "0"));
    }
}
