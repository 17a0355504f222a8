/*
 * Handles tasks that a ThreadPoolExecutor rejects. When the rejected runnable is a
 * PriorityRunnable whose obj is a RejectedAwareTask, that task receives a
 * RejectedExecutionException built from the configured message, and nothing is thrown back to the
 * submitter.
 */
package com.talnobex.okserver.task;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import ad.monitor.StringCodec;

/**
 * @description: 线程池拒绝任务时的回调处理
 */
public class CallbackRejectedExecutionHandler implements RejectedExecutionHandler {
    /**
     * Message placed in every exception this handler builds.
     */
    public final String errorMessage;

    public CallbackRejectedExecutionHandler(String message) {
        errorMessage = message;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor pool) {
        // Any other runnable is dropped without notice. A failure inside the task's own callback
        // is caught and logged, so it never reaches the submitting thread.
        try {
            RejectedExecutionException exception = new RejectedExecutionException(errorMessage);
            if (r instanceof PriorityRunnable) {
                Object obj = ((PriorityRunnable) r).obj;
                if (obj instanceof RejectedAwareTask) {
                    ((RejectedAwareTask) obj).onRejectedExecution(exception);
                }
            }
        } catch (Throwable e) {
            Log.e(StringCodec.dexa("ype}"), StringCodec.dexa("sfkfdufeFyfdvujpo!gbjm!") + e);
        }
    }
}
