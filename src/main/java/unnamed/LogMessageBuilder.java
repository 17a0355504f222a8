package unnamed;

import com.teltalor.sdk.initsdk.CoroutineInitManager;

public abstract class LogMessageBuilder {
    /**
     * Acts on manager before returning a builder that starts with prefix.
     */
    public static StringBuilder createBuilder(CoroutineInitManager manager, String prefix) {
        CoroutineInitManager._access$changeInitList(manager);
        return new StringBuilder(prefix);
    }
}
