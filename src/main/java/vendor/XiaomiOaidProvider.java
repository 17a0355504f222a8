package vendor;

import android.content.Context;

/**
 * Xiaomi / Redmi / Black Shark (MIUI) OAID service.
 */
public final class XiaomiOaidProvider extends VendorOaidProvider {

    public XiaomiOaidProvider(Context context) {
        super(context, "com.miui.securitycenter", null);
    }
}
