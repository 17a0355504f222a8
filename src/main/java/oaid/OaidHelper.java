package oaid;

import android.app.Application;

import vendor.OaidProviderHolder;

/**
 * Asks the device's OAID provider (the one the vendor chain picks) for the advertising id. Without
 * a supported provider the id stays empty.
 */
public class OaidHelper {

    public static volatile String oaid = "";

    public static void init(Application application) {
        OaidProvider current = OaidProviderHolder.getProvider(application);
        if (!current.isSupported()) {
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
