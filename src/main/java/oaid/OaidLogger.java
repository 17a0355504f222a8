/*
 * Debug logging controlled by a static flag that starts off. A null message is printed as <null>
 * under the OAID tag.
 */
package oaid;

import android.util.Log;

public abstract class OaidLogger {
	public static boolean enabled = false;

	public static void log(Object msg) {
		if (!enabled) return;

		if (msg == null) msg = "<null>";
		Log.d("OAID", msg.toString());
	}
	
}
