package com.zenvero.advista.log;

/**
 * Hears the SDK's log messages at or above its own level.
 */
public interface ALogListener {

    enum LOG_LEVEL {
        V, D, I, W, E
    }

    LOG_LEVEL getLogLevel();

    void onLog();

    void onErrorLog();
}
