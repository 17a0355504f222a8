/*
 * Drives an optional SDK entirely through reflection, so the app runs whether or not its classes
 * are present. Shared static state, the cached API instance and the initialized flag, advances
 * through creation, disabling the dialog, and init. ensureReady runs any missing steps in that
 * order. fetchZxId calls ensureReady, then registers a proxy listener whose result arrives through
 * ZXIDHandler. Failures are reported with distinct codes and surface as false or a null callback
 * value.
 */
package app.zxid;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.json.JSONObject;

import report.AdErrorInfo;
import report.ErrorReporter;
import callback.ConfigCallback;

public abstract class ZXIDHelper {

    /**
     * Set only after init returns normally, so a successful init is not repeated.
     */
    public static boolean initialized = false;
    public static Object zxApiInstance;             // 第一次反射 ZXManager.newSDK 后缓存

    /**
     * Probes for the manager class by name; when it is absent, the other entry points return
     * early.
     */
    public static boolean isSdkPresent() {
        try {
            Class.forName("com.zx.sdk.api.ZXManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean createSdkInstance() {
        if (!isSdkPresent()) return false;
        if (zxApiInstance != null) return true;   // 已创建过，跳过

        try {
            Class<?> managerClass = Class.forName("com.zx.sdk.api.ZXManager");
            // newSDK is static, hence the null target in invoke; a null result also counts as
            // failure through the return below.
            Method m = managerClass.getMethod("newSDK", String.class);
            zxApiInstance = m.invoke(null, "YOUR_ZX_APP_ID");

            return zxApiInstance != null;
        } catch (Exception e) {
            AdErrorInfo err = AdErrorInfo.create(e, "004", "ZX OAID Exception:");
            ErrorReporter.getInstance().report(err);
            Logger.error("ZXManagerUtil", "zx Exception: " + e.getMessage());

            return false;
        }
    }

    public static void disableDialog() {
        if (zxApiInstance == null) return;
        try {
            Class<?> apiClass = Class.forName("com.zx.sdk.api.ZXApi");
            Method m = apiClass.getMethod("allowPermissionDialog", boolean.class);
            m.invoke(zxApiInstance, Boolean.FALSE);
        } catch (Exception e) {
            AdErrorInfo err = AdErrorInfo.create(e, "005", "ZX OAID Exception:");
            ErrorReporter.getInstance().report(err);
            Logger.error("ZXManagerUtil", "zx allowPermissionDialog Exception: " + e.getMessage());
        }
    }

    /**
     * Passes the application context rather than the given one; on failure the flag stays false
     * and ensureReady tries again on the next fetch.
     */
    public static void initSdk(Context context) {
        if (zxApiInstance == null) return;
        if (initialized) return;

        try {
            Class<?> apiClass = Class.forName("com.zx.sdk.api.ZXApi");
            Method init = apiClass.getMethod("init", Context.class);
            init.invoke(zxApiInstance, context.getApplicationContext());

            initialized = true;
        } catch (Exception e) {
            AdErrorInfo err = AdErrorInfo.create(e, "006", "ZX OAID Exception:");
            ErrorReporter.getInstance().report(err);
            Logger.error("ZXManagerUtil", "zx init Exception: " + e.getMessage());
        }
    }

    public static void fetchZxId(Context context, ConfigCallback<ZXIDEntity> callback) {
        // Each failure path here delivers null to the callback, which is dereferenced directly and
        // so must not be null.
        if (!ensureReady(context)) {
            Logger.error("ZXManagerUtil", "getZXID fail");
            callback.accept(null);
            return;
        }
        try {
            Class<?> apiClass = Class.forName("com.zx.sdk.api.ZXApi");
            Class<?> listenerClass = Class.forName("com.zx.sdk.api.ZXIDListener");

            Method getZxid = apiClass.getMethod("getZXID", listenerClass);

            // The proxy implements the listener interface, known only by name, at runtime and
            // routes its calls to ZXIDHandler.invoke.
            Object proxy = Proxy.newProxyInstance(listenerClass.getClassLoader(),
                                                  new Class<?>[]{listenerClass}, new ZXIDHandler(callback));
            getZxid.invoke(zxApiInstance, proxy);
        } catch (Exception e) {
            Logger.error("ZXManagerUtil", "getZXID Exception: " + e.getMessage());

            AdErrorInfo err = AdErrorInfo.create(e, "008", "ZX OAID Exception:");
            ErrorReporter.getInstance().report(err);

            callback.accept(null);
        }
    }

    /**
     * Returns true only when both the instance and the init flag are set, so a failed init yields
     * false even though the instance exists.
     */
    public static boolean ensureReady(Context context) {
        if (! isSdkPresent()) return false;

        if (zxApiInstance == null) {
            Logger.debug("ZXManagerUtil", "zx zxApiInstance 丢失，尝试自动创建...");
            if (! createSdkInstance()) return false;
        }

        if (! initialized) {
            Logger.debug("ZXManagerUtil", "zx  init，尝试自动补充 init...");
            // disableDialog runs before initSdk so the setting is applied before init starts.
            disableDialog();
            initSdk(context);
        }
        return initialized && zxApiInstance != null;
    }

    /**
     * 最基础的反射反向获取值
     */
    public static Object callReflective(Object obj, String methodName) {
        return invokeReflective(obj, methodName);
    }

    /**
     * A null target, a missing method, or an exception inside the getter all yield null,
     * indistinguishable from a genuine null return.
     */
    public static Object invokeReflective(Object obj, String methodName) {
        if (obj == null) return null;
        try {
            Method m = obj.getClass().getMethod(methodName);
            return m.invoke(obj);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Filled by ZXIDHandler; toString prints outputType under the key ot.
     */
    public static final class ZXIDEntity {
        public String value;
        public String openid;
        public String tags;
        public JSONObject aids;
        public String taid;
        public long expiredTime;
        public String version;
        public int outputType;

        @Override
        public final String toString() {
            return "ZXIDEntity{" +
                    "value='" + value + '\'' +
                    ", openid='" + openid + '\'' +
                    ", tags='" + tags + '\'' +
                    ", aids=" + aids +
                    ", taid='" + taid + '\'' +
                    ", expiredTime=" + expiredTime +
                    ", version='" + version + '\'' +
                    ", ot=" + outputType +
                    '}';
        }
    }
}
