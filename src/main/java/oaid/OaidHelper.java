package oaid;

import android.app.Application;

/**
 * Asks the device's OAID provider for the advertising id. Without a provider the id stays empty.
 */
public class OaidHelper {

    /** The device's OAID provider, if the device has one. */
    public static volatile OaidProvider provider;
    public static volatile String oaid = "";

    public static void init(Application application) {
        OaidProvider current = provider;
        if (current == null || !current.isSupported()) {
            return;
        }
        current.requestOaid(new OaidCallback() {
            @Override
            public void onOAIDGetComplete(String id) {
                oaid = id == null ? "" : id;
            }

            @Override
            public void onOAIDGetError(Exception e) {
                OaidLogger.log(e);
            }
        });
    }
}
