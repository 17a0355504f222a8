package monitor;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.zenvero.advista.util.DeviceUtils;

/**
 * Puts the device facts that every request carries into the SDK's request parameters.
 */
public class DeviceInfoCollector {

    public static final DeviceInfoCollector instance = new DeviceInfoCollector();

    public static DeviceInfoCollector getInstance() {
        return instance;
    }

    public void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        DeviceUtils.putParam("os", "android");
        DeviceUtils.putParam("os_version", Build.VERSION.RELEASE);
        DeviceUtils.putParam("brand", Build.BRAND);
        DeviceUtils.putParam("model", Build.MODEL);
        DeviceUtils.putParam("screen_width", String.valueOf(metrics.widthPixels));
        DeviceUtils.putParam("screen_height", String.valueOf(metrics.heightPixels));
        DeviceUtils.putParam("density", String.valueOf(metrics.density));
        DeviceUtils.putParam("package", context.getPackageName());
    }
}
