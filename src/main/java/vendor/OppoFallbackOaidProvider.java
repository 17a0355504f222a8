package vendor;

import android.content.Context;

/**
 * Older Oppo (ColorOS) OAID service, tried when the HeyTap one is missing.
 */
public final class OppoFallbackOaidProvider extends VendorOaidProvider {

    public OppoFallbackOaidProvider(Context context) {
        super(context, "com.coloros.mcs", null);
    }
}
