/*
 * A shared pool of three threads with a 2048-task queue. Tasks submitted while the queue is full
 * are dropped silently, and idle threads, core ones included, stop after 60 seconds.
 */
package app.service;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台线程池
 */
public abstract class BackgroundExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        executor = new ThreadPoolExecutor(3,
                3,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(2048),
                new ThreadPoolExecutor.DiscardPolicy());
        executor.allowCoreThreadTimeOut(true);
    }
}
