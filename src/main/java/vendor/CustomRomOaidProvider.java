package vendor;

import android.content.Context;

/**
 * Coolpad OAID service.
 */
public final class CustomRomOaidProvider extends VendorOaidProvider {

    public CustomRomOaidProvider(Context context) {
        super(context, "com.coolpad.deviceidsupport", null);
    }
}
