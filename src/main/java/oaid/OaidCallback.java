/*
 * Receives the result of an OAID request: the identifier on success, or the exception on failure.
 */
package oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
