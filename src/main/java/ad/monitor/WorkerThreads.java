package ad.monitor;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

/**
 * 类描述：后台线程管理
 */
public abstract class WorkerThreads {

    public static final HashMap<String, HandlerThread> threads = new HashMap<>();

    public static Looper getLooper() {
        return getThread("tanx_exposer_sdk").getLooper();
    }

    public static HandlerThread getThread(String threadName) {

        synchronized (threads) {
            HandlerThread thread = threads.get(threadName);
            if (thread != null && thread.getLooper() == null) {
                threads.remove(threadName);
                thread = null;
            }
            if (thread == null) {
                thread = new HandlerThread(threadName);
                thread.start();
                threads.put(threadName, thread);
            }
            return thread;
        }
    }
}
