package vendor;

import android.content.Context;

/**
 * Freeme OS OAID service.
 */
public final class FreemeOaidProvider extends VendorOaidProvider {

    public FreemeOaidProvider(Context context) {
        super(context, "com.android.creator", null);
    }
}
