package vendor;

import android.content.Context;

/**
 * Nubia OAID service, read through its content provider.
 */
public final class NubiaOaidProvider extends VendorOaidProvider {

    public NubiaOaidProvider(Context context) {
        super(context, "cn.nubia.identity", "content://cn.nubia.identity/identity");
    }
}
