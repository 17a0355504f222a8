package ad.monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * What a commit carries besides its URLs: the ad's pid and its statistics arguments (utArgs).
 */
public class AdMonitorParams {
    public String pid = "";
    public Map<String, String> utArgs = new HashMap<>();

    @Override
    public String toString() {
        return "AdMonitorParams{pid=" + pid + ", utArgs=" + utArgs + "}";
    }
}
