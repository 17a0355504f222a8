package vendor;

import oaid.OaidCallback;
import oaid.OaidProvider;

/**
 * The end of the OAID chain: no service on this device can give an OAID.
 */
public final class UnsupportedOaidProvider implements OaidProvider {

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        callback.onOAIDGetError(new UnsupportedOperationException("OAID/AAID is not supported on this device"));
    }
}
