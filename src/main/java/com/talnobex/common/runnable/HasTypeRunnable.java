package com.talnobex.common.runnable;

/**
 * A task handed the value it runs on.
 */
public interface HasTypeRunnable<T> {
    void run(T value);
}
