/*
 * Static Android logging helper gated by one shared enabled flag, which is off by default; while
 * the flag is off, each log method returns at once. The tag is TAG_PREFIX plus msg, so info, warn
 * and debug, which pass TAG_PREFIX as msg, log under oauth_oauth_.
 */
package app.util2;

import android.util.Log;

public abstract class OauthLog {

	public static final String TAG_PREFIX = "oauth_";
	public static boolean enabled = false;

	public static void setEnabled(boolean enabled) {
		OauthLog.enabled = enabled;
	}

	public static void logInfo(String msg, Object... objs) {
		if (!enabled) return;

		Log.i(TAG_PREFIX + msg, toLogString(msg , objs));
	}

	public static void logWarn(String msg, Object... objs) {
		if (!enabled) return;

		Log.w(TAG_PREFIX + msg, toLogString(msg , objs));
	}

	public static void logDebug(String msg, Object... objs) {
		if (!enabled) return;

		Log.d(TAG_PREFIX + msg, toLogString(msg , objs));
	}

	public static void info(Object... msg) {
		logInfo(TAG_PREFIX , msg);
	}

	public static void warn(Object... msg) {
		logWarn(TAG_PREFIX , msg);
	}

	public static void debug(Object... msg) {
		logDebug(TAG_PREFIX , msg);
	}

	public static void error(Throwable t) {
		logError(TAG_PREFIX , t);
	}

	/**
	 * Without the Object cast, the call would resolve to this same method and recurse endlessly.
	 */
	public static void logError(String msg, Throwable t) {
		// hand the throwable to the varargs overload
		logError(msg, (Object) t);
	}

	public static void logError(String msg, Object... objs) {
		if (!enabled) return;

		Log.e(TAG_PREFIX + msg, toLogString(msg , objs));
	}

	/**
	 * Joins non-null entries with a pipe, so "a" and 5 give a|5, and writes a Throwable as its
	 * stack trace. An element whose toString fails is skipped; any other failure logs under the
	 * given tag and returns a fixed fallback text.
	 */
	public static String toLogString(String TAG_PREFIX, Object[] objs) {
		if (objs == null || objs.length == 0) return "";

		try {
			StringBuffer buff = new StringBuffer();
			for (int i = 0, L = objs.length; i < L; i++) {
				Object obj = objs[i];
				if (obj == null) {
					continue;
				}
				if (i != 0) {
					buff.append("|");
				}
				try {
					if (obj instanceof Throwable) {
						buff.append(Log.getStackTraceString((Throwable) obj));
					} else {
						buff.append(obj.toString());
					}
				}
				catch (Exception e) {
				}
			}
			return buff.toString();
		}
		catch (Throwable e) {
			Log.e(TAG_PREFIX, "converArrayToString t: " + e.toString());
		}
		return "converArrayToString null";
	}

}
