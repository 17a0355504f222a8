/*
 * Returns a StringBuilder seeded with the prefix, after calling changeInitList on the given
 * manager.
 */
package unnamed;

import com.teltalor.sdk.initsdk.CoroutineInitManager;

public abstract class LogMessageBuilder {
    public static StringBuilder newLogBuilder(CoroutineInitManager manager, String prefix) {
        manager.changeInitList();
        return new StringBuilder(prefix);
    }
}
