/*
 * Creates numbered threads in the constructing thread's group. Each thread gets a shared handler
 * that sends any uncaught exception, along with the thread and its stack trace, to the error
 * reporter as a thread-crash stage error.
 */
package com.seldenix.ssp.ad.core.internal;

import com.seldenix.ssp.ad.core.log.SDKLogStage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import report.AdErrorInfo;
import report.ErrorReporter;

public class NamedThreadFactory implements ThreadFactory {
    //获取当前线程，并返回与该线程关联的线程组
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadCount;
    public final String namePrefix;

    /**
     * One stateless handler serves every thread from every factory. Because it is set per thread,
     * the JVM uses it in place of the process default handler, so CrashHandler is not invoked for
     * these threads.
     */
    public final static Thread.UncaughtExceptionHandler CRASH_HANDLER = new ThreadCrashReporter();

    public NamedThreadFactory(String namePrefix) {
        this.threadGroup = Thread.currentThread().getThreadGroup();
        this.threadCount = new AtomicInteger(0);
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {

        // getAndIncrement starts at 0, so a factory built with prefix "ad" names its threads ad-0,
        // ad-1 and so on.
        Thread t = new Thread(threadGroup, r, namePrefix + "-" + threadCount.getAndIncrement());

        t.setUncaughtExceptionHandler(CRASH_HANDLER);

        return t;
    }

    public static class ThreadCrashReporter implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            String stack = null;
            try {
                stack = CrashHandler.ex2str(e);
            } catch (IOException ignored) {
            }
            String detail = "thread: " + t + ", " + stack;

            Map<String, String> map = new HashMap<>();
            map.put("sdkecode", "ThreadFactory");
            map.put("errmsg", detail);

            AdErrorInfo err = new AdErrorInfo(SDKLogStage.YTAdSDKThreadCrashErrorStage, null, null, null, map);
            ErrorReporter.getInstance().report(err);
        }
    }

}
