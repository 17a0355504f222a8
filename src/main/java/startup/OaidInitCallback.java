package startup;

import android.content.Context;
import android.text.TextUtils;

import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import oaid.OaidHelper;

/**
 * Runs after OaidHelper.init: stores the OAID that was found, then completes init.
 */
public class OaidInitCallback implements Runnable {
    public final AdvistaSdk sdk;
    public final Context context;

    public OaidInitCallback(AdvistaSdk sdk, Context context) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(OaidHelper.oaid)) {
            DeviceUtils.saveParam("oaid", OaidHelper.oaid);
        }
        sdk.onInitSuccess(context);
    }
}
