package vendor;

import android.content.Context;

/**
 * Asus OAID service.
 */
public final class AsusOaidProvider extends VendorOaidProvider {

    public AsusOaidProvider(Context context) {
        super(context, "com.asus.msa.SupplementaryDID", null);
    }
}
