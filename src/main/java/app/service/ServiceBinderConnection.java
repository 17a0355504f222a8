/*
 * Receives a service binder and passes it, from a pool thread, into a one-slot queue for a
 * consumer to take.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 远程服务连接
 */
public final class ServiceBinderConnection implements ServiceConnection {
    /**
     * 后台线程池
     */
    public static final ThreadPoolExecutor executor;

    static {
        // With zero core threads, tasks queue and a single worker runs them. More threads, up to
        // three, start only once all 2048 slots are full, and beyond that tasks are dropped.
        executor = new ThreadPoolExecutor(0,
                3,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(2048),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * binder队列
     */
    public final LinkedBlockingQueue<IBinder> binderQueue;

    /**
     * 是否已连接
     */
    public boolean connected = false;

    public ServiceBinderConnection() {
        // Capacity one means the queue holds at most one binder until a consumer removes it.
        binderQueue = new LinkedBlockingQueue<>(1);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The offer runs on a pool thread, so the callback returns at once, and any exception
        // there is swallowed.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    System.currentTimeMillis();
                    // 如果队列极限，下面的方法会返回false
                    binderQueue.offer(binder);
                } catch (Throwable e) { }
            }
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        System.currentTimeMillis();
    }
}
