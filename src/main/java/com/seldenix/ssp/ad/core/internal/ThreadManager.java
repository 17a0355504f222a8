/*
 * Holds one process-wide set of executors, created eagerly when the class loads. It offers a
 * 16-thread fixed pool for background work, a 2-thread scheduler for delayed or periodic tasks,
 * and a Handler bound to the main Looper. Callers reach them through getInstance, as
 * DeviceInfoUtil does for its app-list job.
 */
package com.seldenix.ssp.ad.core.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadManager {
    public final Handler mainHandler;
    public final ExecutorService threadPool;
    public final ScheduledExecutorService scheduler;

    public static ThreadManager instance = new ThreadManager();

    public ThreadManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        // 默认线程池
        threadPool = Executors.newFixedThreadPool(16, new NamedThreadFactory("yt-pool-thread"));
        scheduler = Executors.newScheduledThreadPool(2, new NamedThreadFactory("yt-scheduler-thread"));
    }

    public static ThreadManager getInstance() {
        return instance;
    }

    /**
     * 获取通用线程池
     */
    public ExecutorService getPool() {
        return threadPool;
    }


    /**
     * 获取定时任务调度器
     */
    public ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    /**
     * 在 UI 线程执行（自动判断当前线程是否已是 UI 线程）
     */
    public void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; on any
        // other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
