/*
 * Appends text to a builder the caller owns, then logs the whole accumulated contents at debug
 * level.
 */
package unnamed;

public abstract class LogUtil {
    public static void appendAndLog(StringBuilder appendAndLog, String str) {
        appendAndLog.append(str);
        AdUtils.logDebug(appendAndLog.toString());
    }
}
