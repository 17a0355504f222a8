package vendor;

import android.content.Context;

/**
 * Samsung OAID service.
 */
public final class SamsungOaidProvider extends VendorOaidProvider {

    public SamsungOaidProvider(Context context) {
        super(context, "com.samsung.android.deviceidservice", null);
    }
}
