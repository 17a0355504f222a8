package vendor;

import oaid.OaidProvider;

/**
 * The OAID provider chosen for this device, once found.
 */
public final class OaidProviderHolder {

    public static OaidProvider provider;
}
