package vendor;

import android.content.Context;

/**
 * Honor OAID service.
 */
public final class HonorOaidProvider extends VendorOaidProvider {

    public HonorOaidProvider(Context context) {
        super(context, "com.hihonor.id", null);
    }
}
