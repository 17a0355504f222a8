package app.zxid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the SDK ask its open ad activities to close: activities register under an event name, and
 * notifyEvent asks each of them to finish.
 */
public final class ActivityTracker {

    public interface ActivityCallback {
        void onFinishRequest();
    }

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public final Map<String, List<ActivityCallback>> callbacks = new HashMap<>();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String event, ActivityCallback callback) {
        if (!callbacks.containsKey(event)) {
            callbacks.put(event, new ArrayList<>());
        }
        callbacks.get(event).add(callback);
    }

    public synchronized void unregister(String event, ActivityCallback callback) {
        if (callbacks.containsKey(event)) {
            callbacks.get(event).remove(callback);
        }
    }

    public void notifyEvent(String event) {
        List<ActivityCallback> targets;
        synchronized (this) {
            targets = callbacks.containsKey(event) ? new ArrayList<>(callbacks.get(event)) : new ArrayList<>();
        }
        for (ActivityCallback callback : targets) {
            callback.onFinishRequest();
        }
    }
}
