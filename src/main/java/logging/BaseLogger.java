package logging;

/** A log sink that can be switched off: subclasses write each line that {@link #log} is handed. */
public abstract class BaseLogger {
    public final boolean enabled;

    public BaseLogger(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void log(int priority, String msg);
}
