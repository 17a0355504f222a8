/*
 * Static logging to the Android Log under one tag, filtered by a global level. Each message is
 * prefixed with the simple class name of the logger's caller.
 */
package com.raldador.templatesdk.re.core;

import android.util.Log;

import app.log.LogUtils;

public abstract class Logger {
  private static final String TAG = "YTNativeEvolution";
  /**
   * Defaults to OFF, so nothing is logged until setLevel is given another level.
   */
  public static LogLevel level = LogLevel.OFF;

  public static void setLevel(LogLevel l) {
    level = l;

    // Any level other than OFF switches LogUtils output on. Setting OFF later does not switch it
    // back off.
    if (level.compareTo(LogLevel.OFF) != 0) {
      // 打开log日志
      LogUtils.LOG_OPEN = true;
    }


  }

  public static void debug(Object message) {
    // LogLevel order decides: a call logs when level is at or after the method's level. With level
    // INFO, info and error log but debug does not.
    if (level.compareTo(LogLevel.DEBUG) < 0) {
      return;
    }
    message = message != null ? message : "<null>";
    // Frame 0 is this method and frame 1 is its caller. simpleName keeps the text after the last
    // dot, so "a.b.ComponentTree" becomes "ComponentTree".
    final StackTraceElement s = (new Throwable()).getStackTrace()[1];
    Log.d(TAG, simpleName(s.getClassName()) + ": " + message.toString());

  }

  public static void info(Object message) {
    if (level.compareTo(LogLevel.INFO) < 0) {
      return;
    }
    message = message != null ? message : "<null>";
    final StackTraceElement s = (new Throwable()).getStackTrace()[1];
    Log.i(TAG, simpleName(s.getClassName()) + ": " + message.toString());

  }

  public static void error(Object message) {
    if (level.compareTo(LogLevel.ERROR) < 0) {
      return;
    }
    message = message != null ? message : "<null>";
    final StackTraceElement s = (new Throwable()).getStackTrace()[1];
    Log.e(TAG, simpleName(s.getClassName()) + ": " + message.toString());

  }

  public static String simpleName(String s) {
    return s.substring(s.lastIndexOf('.') + 1);
  }

  public enum LogLevel {
    OFF, FATAL, ERROR, WARN, INFO, DEBUG, TRACE, ALL
  }
}
