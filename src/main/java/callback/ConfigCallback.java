package callback;

/**
 * Receives the result of a setup step (a flag, an id).
 */
public interface ConfigCallback<T> {

    void accept(T value);
}
