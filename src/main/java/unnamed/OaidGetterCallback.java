/*
 * Receives the OAID lookup result for a DeviceInfoProvider. On success it stores the identifier in
 * the provider's DeviceInfo, persists that as JSON under the DeviceInfo key in AdPreferences and
 * logs it at debug level; on error it only logs the exception message.
 */
package unnamed;

import android.content.Context;

import com.github.gzuliyujiang.oaid.IGetter;
import com.google.gson.Gson;
import com.teltalor.sdk.datasource.bean.DeviceInfo;

public final class OaidGetterCallback implements IGetter {
    public final DeviceInfoProvider sdkHolder;
    public final Context context;

    public OaidGetterCallback(DeviceInfoProvider deviceInfoProvider, Context context) {
        this.sdkHolder = deviceInfoProvider;
        this.context = context;
    }

    public void onOAIDGetComplete(String oaid) {
        DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(sdkHolder);
        if (deviceInfo != null) {
          // A null identifier is stored as an empty string.
          deviceInfo.setOaId(oaid == null ? "" : oaid);
          AdPreferences.getInstance(this.context).putString("DeviceInfo", new Gson().toJson(deviceInfo)).apply();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("getOAID___Success,TosinSDKDeviceInfo=");
        // The DeviceInfo is read again for the log, so the log shows null when the provider has
        // none.
        sb.append(new Gson().toJson((Object) DeviceInfoProvider.getDeviceInfo(sdkHolder)));
        AdUtils.logDebug(sb.toString());
    }

    public void onOAIDGetError(Exception exc) {
        LogUtil.appendAndLog(new StringBuilder("getOAID___error=="), exc == null ? null : exc.getMessage());
    }
}
