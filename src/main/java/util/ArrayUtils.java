package util;

import android.text.TextUtils;

/**
 * Emptiness checks over several strings.
 */
public final class ArrayUtils {

    /** True when at least one value is a non-empty string. */
    public static boolean isNotEmpty(String... values) {
        if (values == null) {
            return false;
        }
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /** True when every value is a non-empty string (and there is at least one). */
    public static boolean allNotEmpty(String... values) {
        if (values == null || values.length == 0) {
            return false;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return false;
            }
        }
        return true;
    }
}
