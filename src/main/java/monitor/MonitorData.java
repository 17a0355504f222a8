package monitor;

/**
 * What a monitor report says about the ad it is for.
 */
public final class MonitorData {

    public static final class MonitorParams {
        public final String slotId;
        public final String requestId;
        public final Object extraInfo;

        public MonitorParams(String slotId, String requestId, Object extraInfo) {
            this.slotId = slotId;
            this.requestId = requestId;
            this.extraInfo = extraInfo;
        }
    }
}
