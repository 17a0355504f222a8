package vendor;

import android.content.Context;

/**
 * OAID service of ROMs that set ro.build.uiversion.
 */
public final class UiVersionOaidProvider extends VendorOaidProvider {

    public UiVersionOaidProvider(Context context) {
        super(context, "com.android.creator", null);
    }
}
