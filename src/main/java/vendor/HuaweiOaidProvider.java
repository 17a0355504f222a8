package vendor;

import android.content.Context;

/**
 * Huawei (HMS) OAID service.
 */
public final class HuaweiOaidProvider extends VendorOaidProvider {

    public HuaweiOaidProvider(Context context) {
        super(context, "com.huawei.hwid", null);
    }
}
