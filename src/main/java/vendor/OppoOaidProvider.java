package vendor;

import android.content.Context;

/**
 * Oppo / Realme / OnePlus (HeyTap) OAID service.
 */
public final class OppoOaidProvider extends VendorOaidProvider {

    public OppoOaidProvider(Context context) {
        super(context, "com.heytap.openid", null);
    }
}
