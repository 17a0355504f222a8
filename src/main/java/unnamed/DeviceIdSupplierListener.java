/*
 * Receives the device identifier supplier and writes its OAID into the DeviceInfo held by a
 * DeviceInfoProvider. It then persists that DeviceInfo as JSON under the DeviceInfo key in
 * AdPreferences, the same key OaidGetterCallback writes.
 */
package unnamed;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.google.gson.Gson;
import com.teltalor.sdk.datasource.bean.DeviceInfo;

public final class DeviceIdSupplierListener implements IIdentifierListener {
        final DeviceInfoProvider owner;
        final Context context;

        public DeviceIdSupplierListener(DeviceInfoProvider deviceInfoProvider, Context context) {
            this.owner = deviceInfoProvider;
            this.context = context;
        }

        @Override
        public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
            // The support flag is not checked; only a null supplier or a null DeviceInfo stops the
            // update.
            if (idSupplier == null) {
                return;
            }
            DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo(owner);
            if (deviceInfo != null) {
                String oaid = idSupplier.getOAID();
                deviceInfo.setOaId(oaid);
                AdPreferences.getInstance(this.context).putString("DeviceInfo", new Gson().toJson(deviceInfo)).apply();
            }
        }
    }
