/*
 * Device helpers. One reads a system property by reflection on the hidden SystemProperties class;
 * the other checks whether one fixed package is installed.
 */
package oaid;

import android.content.Context;

import java.lang.reflect.Method;

public abstract class OaidUtils {

	public static String getSystemProperty(String key, String defValue) {
		String value = defValue;
		try {
			Class clz = Class.forName("android.os.SystemProperties");
			Method method = clz.getMethod("get", String.class, String.class);
			value = (String) (method.invoke(clz, key, defValue));
		} catch (Exception e) {
			OaidLogger.log("System property invoke error: " + e);
			// Any reflection failure gives an empty string, not defValue, because the null is
			// mapped to empty below.
			value = null;
		}

		return value == null ? "" : value;
	}

	public static boolean isCoolpadInstalled(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
			return true;
		} catch (Exception e) {
			// getPackageInfo throws when the package is absent, so any exception is treated as not
			// installed.
			return false;
		}
	}
}
