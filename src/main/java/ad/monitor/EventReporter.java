package ad.monitor;

import java.util.Map;

public interface EventReporter {
    void report(String eventId, int adType, Object adWidth, Object adHeight, Object tunionAdPos, Map<String, Object> ext);
}
