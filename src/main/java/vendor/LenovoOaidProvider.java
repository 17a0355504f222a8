package vendor;

import android.content.Context;

/**
 * Lenovo / ZUK / Motorola OAID service.
 */
public final class LenovoOaidProvider extends VendorOaidProvider {

    public LenovoOaidProvider(Context context) {
        super(context, "com.zui.deviceidservice", null);
    }
}
