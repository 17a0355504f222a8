package common;

import android.content.Context;

import executor.BackgroundExecutor;

/**
 * Runs init steps on a background thread.
 */
public class TaskRunner {

    public static final BackgroundExecutor executor = new BackgroundExecutor();

    public static void runAsync(Runnable task) {
        executor.execute(task);
    }

    /**
     * The context is kept only while the task is pending; a task without a context is dropped.
     */
    public static void runWithContext(Context context, Runnable task) {
        if (context == null) {
            return;
        }
        executor.execute(task);
    }
}
