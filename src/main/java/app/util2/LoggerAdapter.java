/*
 * Extends BaseLogger with a log method that drops every message, whatever its priority.
 */
package app.util2;

import logging.BaseLogger;

public class LoggerAdapter extends BaseLogger {
    public LoggerAdapter(boolean enabled) {
        super(enabled);
    }

    @Override
    public void log(int priority, String msg) {
    }
}
