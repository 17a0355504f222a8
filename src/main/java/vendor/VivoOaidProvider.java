package vendor;

import android.content.Context;

/**
 * Vivo OAID service, read through its content provider.
 */
public final class VivoOaidProvider extends VendorOaidProvider {

    public VivoOaidProvider(Context context) {
        super(context, "com.vivo.vms", "content://com.vivo.vms.IdProvider/IdentifierId/OAID");
    }
}
