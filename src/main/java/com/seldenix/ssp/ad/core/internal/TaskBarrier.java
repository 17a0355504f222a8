/*
 * Starts every step at once and hands only one of two callbacks to the pool: onAllDone when the
 * last step completes, or onTimeout if the timer fires first. Each execute call creates a fresh
 * counter and flag, and compareAndSet on the flag decides which side wins.
 */
package com.seldenix.ssp.ad.core.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 栅栏，多个任务全部并行执行，所有任务完成后调用或者超时后调用
 */
public class TaskBarrier {

    public final List<AsyncStep> tasks;
    public final Runnable onAllDone;
    public final long timeoutMillis;
    public final Runnable onTimeout;

    /**
     * @param tasks     任务列表
     * @param onAllDone 所有任务都完成后调用该回调
     * @param onTimeout 超时时间到了后调用该回调，不管此时是否有未完成的任务
     */
    public TaskBarrier(List<AsyncStep> tasks,
                       Runnable onAllDone,
                       long timeoutMillis,
                       Runnable onTimeout) {
        this.tasks = tasks;
        this.onAllDone = onAllDone;
        this.timeoutMillis = timeoutMillis;
        this.onTimeout = onTimeout;
    }

    //启动所有任务并安排超时回调，不阻塞
    public void execute() {
        // With an empty list the count starts at 0 and nothing decrements it, so only the timeout
        // can finish the barrier.
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        AtomicBoolean done = new AtomicBoolean(false);

        for (AsyncStep t : tasks) {
            t.run(() -> onChildFinished(remaining, done));
        }

        ThreadManager.getInstance().getScheduler().schedule(() -> onTimeoutFired(done), timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public final void onChildFinished(AtomicInteger remaining, AtomicBoolean done) {
        // With three steps, two done and the timeout firing, onTimeout runs. When the third step
        // later brings the count to 0, the flag is already set, so onAllDone is skipped.
        if (remaining.decrementAndGet() == 0) {
            if (done.compareAndSet(false, true)) {
                ThreadManager.getInstance().getPool().execute(onAllDone);
            }
        }
    }

    public final void onTimeoutFired(AtomicBoolean done) {
        if (done.compareAndSet(false, true)) {
            ThreadManager.getInstance().getPool().execute(onTimeout);
        }
    }

    public interface AsyncStep {
        void run(Runnable taskDone);
    }

}
