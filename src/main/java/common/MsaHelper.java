package common;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import callback.ConfigCallback;
import tools.MsaSdk;

/**
 * Asks the bundled MSA library for the OAID (through reflection, as the library is optional); usable
 * once it is initialised with a certificate. The callback gets the OAID, or "" when there is none.
 */
public final class MsaHelper {

    public static boolean isAvailable() {
        return MsaSdk.isAvailable() && MsaSdk.initialized && MsaSdk.cert != null;
    }

    public static void requestOaid(Context context, ConfigCallback<String> callback) {
        try {
            Class<?> listenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class<?>[]{listenerClass},
                    (proxy, method, args) -> {
                        if ("OnSupport".equals(method.getName())) {
                            Object supplier = args[1];
                            String oaid = "";
                            if (Boolean.TRUE.equals(args[0]) && supplier != null) {
                                oaid = (String) supplier.getClass().getMethod("getOAID").invoke(supplier);
                            }
                            callback.accept(oaid == null ? "" : oaid);
                        }
                        return null;
                    });
            Method initSdk = Class.forName("com.bun.miitmdid.core.MdidSdkHelper")
                    .getMethod("InitSdk", Context.class, boolean.class, listenerClass);
            initSdk.invoke(null, context, false, listener);
        } catch (Exception e) {
            callback.accept("");
        }
    }
}
