package ad.monitor;

import android.content.Context;

import com.talnobex.appsdkdex.WMAdSdk;
import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.bean.AppConfigReqBean;
import com.talnobex.common.utils.DeviceUtils;

/**
 * Fills the WM requests with the app and device facts.
 */
public final class AppRequestHelper {

    public static AppConfigReqBean buildConfigRequest(Context context, String token, String appKey) {
        AppConfigReqBean bean = new AppConfigReqBean();
        bean.appKey = appKey;
        bean.token = token;
        bean.packageName = context.getPackageName();
        bean.sdkVersion = WMAdSdk.SDK_VERSION;
        bean.model = DeviceUtils.getDeviceModel();
        bean.vendor = DeviceUtils.getDeviceVendor();
        bean.androidId = DeviceUtils.getAndroidId(context);
        bean.resolution = DeviceUtils.getDeviceResolution(context, true);
        bean.connectType = DeviceUtils.getConnectType(context);
        bean.deviceType = DeviceUtils.getDeviceType(context);
        return bean;
    }

    public static void fillReportParams(Context context, ActionReqBean bean) {
        bean.packageName = context.getPackageName();
        bean.sdkVersion = WMAdSdk.SDK_VERSION;
        bean.model = DeviceUtils.getDeviceModel();
        bean.vendor = DeviceUtils.getDeviceVendor();
        bean.time = System.currentTimeMillis();
    }
}
