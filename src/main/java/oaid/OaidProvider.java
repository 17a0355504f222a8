/*
 * Contract for an OAID source: a check for whether it works on this device, and a request whose
 * result goes to the callback.
 */
package oaid;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
