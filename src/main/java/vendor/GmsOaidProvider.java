package vendor;

import android.content.Context;

/**
 * Google Play services' advertising id.
 */
public final class GmsOaidProvider extends VendorOaidProvider {

    public GmsOaidProvider(Context context) {
        super(context, "com.google.android.gms", null);
    }
}
