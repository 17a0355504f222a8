package unnamed;

/**
 * Holds global on/off flags; all start false except defaultEnabled, which starts true.
 */
public final class AdSwitches {
    public static final AdSwitches INSTANCE = new AdSwitches();
    public static boolean primaryEnabled;
    /**
     * tertiaryEnabled and quaternaryEnabled have no setter here; only direct writes to these
     * public fields change them.
     */
    public static boolean tertiaryEnabled;
    public static boolean secondaryEnabled;
    public static boolean quaternaryEnabled;
    public static boolean defaultEnabled = true;

    public static void setPrimaryEnabled(boolean enabled) {
        AdSwitches.primaryEnabled = enabled;
    }

    public static void setSecondaryEnabled(boolean enabled) {
        AdSwitches.secondaryEnabled = enabled;
    }

    public static boolean isPrimaryEnabled() {
        return primaryEnabled;
    }

    public static boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    public static boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public static boolean isTertiaryEnabled() {
        return tertiaryEnabled;
    }

    public static boolean isQuaternaryEnabled() {
        return quaternaryEnabled;
    }
}
