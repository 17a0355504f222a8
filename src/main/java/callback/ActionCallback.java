package callback;

/**
 * Receives one value from a view or tracker (a visible ratio, a tapped link's title).
 */
public interface ActionCallback<T> {

    void accept(T value);
}
