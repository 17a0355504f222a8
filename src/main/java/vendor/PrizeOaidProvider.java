package vendor;

import android.content.Context;

/**
 * Prize OAID service.
 */
public final class PrizeOaidProvider extends VendorOaidProvider {

    public PrizeOaidProvider(Context context) {
        super(context, "com.prize.deviceidservice", null);
    }
}
