/*
 * Holds process-wide static boolean switches that the ad adapters read. Setters and getters touch
 * the static fields directly, so every caller reads and writes one shared copy. Several getters
 * are aliases: isPrimaryEnabled, isDebug and isFlagA all return debugMode, and isSecondaryEnabled
 * and isFlagB both return debugEnabled.
 */
package unnamed;

public final class AdSwitches {
    public static final AdSwitches INSTANCE = new AdSwitches();
    /** Debug mode: request logs and debug logs (TosinInitConfig.Builder.isDebug). */
    public static boolean debugMode;
    public static boolean tertiaryEnabled;
    /** Prices appended to the adapters' logs. */
    public static boolean debugEnabled;
    public static boolean quaternaryEnabled;
    /**
     * This is the only switch that starts true. Nothing in this class writes it, so
     * isDefaultEnabled returns true unless other code assigns the field.
     */
    public static boolean defaultEnabled = true;

    public static void setPrimaryEnabled(boolean enabled) {
        AdSwitches.debugMode = enabled;
    }

    public static void setSecondaryEnabled(boolean enabled) {
        AdSwitches.debugEnabled = enabled;
    }

    public static boolean isPrimaryEnabled() {
        return debugMode;
    }

    public static boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public static boolean isSecondaryEnabled() {
        return debugEnabled;
    }

    public static boolean isTertiaryEnabled() {
        return tertiaryEnabled;
    }

    public static boolean isQuaternaryEnabled() {
        return quaternaryEnabled;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    public static boolean isFlagA() {
        return debugMode;
    }

    public static boolean isFlagB() {
        return debugEnabled;
    }

    /** Suppresses the win notices to the networks. */
    public static boolean isFlagE() {
        return tertiaryEnabled;
    }
}
