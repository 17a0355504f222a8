package com.talnobex.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The WM SDK's threads: a shared pool for work off the UI thread and the UI thread's handler.
 */
public class ThreadUtils {
    public static final ExecutorService pool = Executors.newCachedThreadPool();
    public static Handler uiHandler;

    public static boolean isUIThread(String tag) {
        boolean uiThread = Looper.myLooper() == Looper.getMainLooper();
        if (uiThread) {
            DebugLog.common_weak(tag + " on ui thread");
        }
        return uiThread;
    }

    public static void runOnThreadPool(Runnable runnable) {
        pool.execute(runnable);
    }

    public static void runOnUIThread(Runnable runnable) {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        uiHandler.post(runnable);
    }
}
