package vendor;

import android.content.Context;

/**
 * Meizu (Flyme) OAID service, read through its content provider.
 */
public final class MeizuOaidProvider extends VendorOaidProvider {

    public MeizuOaidProvider(Context context) {
        super(context, "com.meizu.flyme.openidsdk", "content://com.meizu.flyme.openidsdk/");
    }
}
