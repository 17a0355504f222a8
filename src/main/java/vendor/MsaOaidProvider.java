package vendor;

import android.content.Context;

/**
 * The Mobile Security Alliance's OAID service.
 */
public final class MsaOaidProvider extends VendorOaidProvider {

    public MsaOaidProvider(Context context) {
        super(context, "com.mdid.msa", null);
    }
}
