package vendor;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import oaid.OaidLogger;
import oaid.OaidProvider;
import oaid.OaidUtils;

/**
 * The OAID provider chosen for this device, once found.
 */
public final class OaidProviderHolder {

    public static OaidProvider provider;

    /**
     * The provider for this device: the first time, the maker's provider that the device's
     * manufacturer, brand and ROM properties name, else MSA, Google Play services or none.
     */
    public static synchronized OaidProvider getProvider(Context context) {
        // Providers are cached in a static holder, so they are given the application context
        // rather than a shorter-lived one.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // The provider is chosen once and kept in OaidProviderHolder.provider. Later calls reuse
        // it without probing again, even when it ended up as UnsupportedOaidProvider.
        OaidProvider provider = OaidProviderHolder.provider;
        if (provider == null) {
            // Pick a vendor-specific provider from the device's manufacturer, brand and ROM properties
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.BRAND;
            OaidProvider vendorProvider = null;
            // Branches are tested in order, so a device that matches several rules gets the
            // earliest match. Moving a branch changes which provider such devices use.
            if (manufacturer.equalsIgnoreCase("LENOVO") || brand.equalsIgnoreCase("LENOVO")
                    || brand.equalsIgnoreCase("ZUK") || manufacturer.equalsIgnoreCase("MOTOLORA")
                    || brand.equalsIgnoreCase("MOTOLORA")) {
                vendorProvider = new LenovoOaidProvider(context);
            } else if (manufacturer.equalsIgnoreCase("MEIZU") || brand.equalsIgnoreCase("MEIZU")
                    || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                vendorProvider = new MeizuOaidProvider(context);
            } else if (manufacturer.equalsIgnoreCase("NUBIA") || brand.equalsIgnoreCase("NUBIA")) {
                vendorProvider = new NubiaOaidProvider(context);
            } else if (manufacturer.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("XIAOMI")
                    || brand.equalsIgnoreCase("REDMI")
                    || !TextUtils.isEmpty(OaidUtils.getSystemProperty("ro.miui.ui.version.name", ""))
                    || manufacturer.equalsIgnoreCase("BLACKSHARK") || brand.equalsIgnoreCase("BLACKSHARK")) {
                vendorProvider = new XiaomiOaidProvider(context);
            } else if (manufacturer.equalsIgnoreCase("SAMSUNG") || brand.equalsIgnoreCase("SAMSUNG")) {
                vendorProvider = new SamsungOaidProvider(context);
            } else if (manufacturer.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("VIVO")
                    || !TextUtils.isEmpty(OaidUtils.getSystemProperty("ro.vivo.os.version", ""))) {
                vendorProvider = new VivoOaidProvider(context);
            } else if (manufacturer.equalsIgnoreCase("ASUS") || brand.equalsIgnoreCase("ASUS")) {
                vendorProvider = new AsusOaidProvider(context);
            } else {
                if (brand.equalsIgnoreCase("HONOR")) {
                    vendorProvider = new HonorOaidProvider(context);
                }
                // Honor devices fall back to the Huawei provider when the Honor one is not supported
                if (vendorProvider == null || !vendorProvider.isSupported()) {
                    if (manufacturer.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HUAWEI")
                            || brand.equalsIgnoreCase("HONOR")
                            || !TextUtils.isEmpty(OaidUtils.getSystemProperty("ro.build.version.emui", ""))) {
                        vendorProvider = new HuaweiOaidProvider(context);
                    } else if (manufacturer.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("OPPO")
                            || brand.equalsIgnoreCase("REALME")
                            || !TextUtils.isEmpty(OaidUtils.getSystemProperty("ro.build.version.opporom", ""))
                            || manufacturer.equalsIgnoreCase("ONEPLUS") || brand.equalsIgnoreCase("ONEPLUS")) {
                        vendorProvider = new OppoOaidProvider(context);
                        // OPPO-family devices try a second OPPO provider before dropping to the
                        // generic fallbacks.
                        if (!vendorProvider.isSupported()) {
                            vendorProvider = new OppoFallbackOaidProvider(context);
                        }
                    } else if (OaidUtils.isCoolpadInstalled(context)) {
                        vendorProvider = new CustomRomOaidProvider(context);
                    } else if (OaidUtils.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                        vendorProvider = new PrizeOaidProvider(context);
                    } else if (!TextUtils.isEmpty(OaidUtils.getSystemProperty("ro.build.freeme.label", ""))) {
                        vendorProvider = new FreemeOaidProvider(context);
                    } else if (!TextUtils.isEmpty(OaidUtils.getSystemProperty("ro.build.uiversion", ""))) {
                        vendorProvider = new UiVersionOaidProvider(context);
                    } else {
                        vendorProvider = null;
                    }
                }
            }
            // The vendor provider is stored before its support is known. If it turns out
            // unsupported, the fallback chosen below overwrites it.
            OaidProviderHolder.provider = vendorProvider;
            if (vendorProvider != null && vendorProvider.isSupported()) {
                OaidLogger.log("Manufacturer interface has been found: "
                        + OaidProviderHolder.provider.getClass().getName());
                provider = OaidProviderHolder.provider;
            } else {
                // When no vendor provider is supported, the fallbacks are MSA, then Google Play
                // services, then a provider that reports no support.
                provider = new MsaOaidProvider(context);
                if (provider.isSupported()) {
                    OaidLogger.log("Mobile Security Alliance has been found: " + MsaOaidProvider.class.getName());
                } else {
                    provider = new GmsOaidProvider(context);
                    if (provider.isSupported()) {
                        OaidLogger.log("Google Play Service has been found: " + GmsOaidProvider.class.getName());
                    } else {
                        provider = new UnsupportedOaidProvider();
                        OaidLogger.log("OAID/AAID was not supported: " + UnsupportedOaidProvider.class.getName());
                    }
                }
                OaidProviderHolder.provider = provider;
            }
        }
        return provider;
    }
}
