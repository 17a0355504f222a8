package com.talnobex.okserver.task;

/**
 * A pool task that carries the object it runs (obj); a rejected one tells obj when obj is a
 * RejectedAwareTask (CallbackRejectedExecutionHandler).
 */
public class PriorityRunnable implements Runnable {
    public final Object obj;

    public PriorityRunnable(Runnable obj) {
        this.obj = obj;
    }

    @Override
    public void run() {
        ((Runnable) obj).run();
    }
}
