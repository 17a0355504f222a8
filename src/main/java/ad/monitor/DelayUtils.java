package ad.monitor;

import android.os.Handler;

/**
 * 类描述：延时
 */
public abstract class DelayUtils {

    public static void postDelayed(final Runnable task, long delay) {
        Handler handler = new Handler(WorkerThreads.getLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delay);
    }
}
