package tools;

/**
 * The Mobile Security Alliance's OAID library, when the app bundles it (found by its helper
 * class), and the certificate the host gives it.
 */
public final class MsaSdk {

    public static boolean initialized = false;
    public static String cert;

    public static boolean isAvailable() {
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static void init() {
        initialized = true;
    }

    public static void setCert(String pem) {
        cert = pem;
    }
}
