/*
 * Sums traffic per session uuid and per route into TrafficCounter pairs, with inc going to primary
 * and outc to secondary. ApmMonitor drains a uuid's group when it uploads or discards that
 * session.
 */
package app.apm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TrafficStats {

    public static final TrafficStats INSTANCE = new TrafficStats();

    public final Map<String, Map<String, TrafficCounter>> groups;

    public TrafficStats() {
        groups = new ConcurrentHashMap<>();
    }

    public static TrafficStats getInstance() {
        return INSTANCE;
    }

    public final void record(String uuid, String route, long inc, long outc) {
        //记录空则退出
        if (route == null || (inc == 0 && outc == 0)) {
            return;
        }

        uuid = uuid != null ? uuid : "other";

        // compute creates the group atomically. The per-counter lock keeps the two additions
        // together against concurrent record calls on the same route.
        groups.compute(uuid, (k, map) -> {
            if (map == null) {
                map = TrafficStats.createGroup(k);
            }

            TrafficCounter counter =
                    map.computeIfAbsent(route, (r) -> TrafficStats.createCounter(r));

            synchronized (counter) {
                counter.primary += inc;
                counter.secondary += outc;
            }
            return map;
        });
    }

    public final Map<String, TrafficCounter> drain(String uuid) {
        // Removes and returns the group, or null if nothing was recorded. Records for the uuid
        // after this start a new group.
        return groups.remove(uuid);
    }

    public static Map createGroup(String uuid) {
        return new ConcurrentHashMap<>();
    }

    public static TrafficCounter createCounter(String route) {
        return new TrafficCounter();
    }
}
