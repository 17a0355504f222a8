package com.talnobex.appsdkdex;

import android.content.Context;

import com.talnobex.appsdkdex.utils.HttpNetUtils;
import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.Utils;

import java.util.HashMap;

import ad.monitor.ActivityLifecycleTracker;
import ad.monitor.AdMonitor;
import ad.monitor.AdMonitorConfig;
import ad.monitor.RewardAdWrapper;
import ad.monitor.StringCodec;

/**
 * The WM ad SDK's entry: init keeps the app's key and token, tracks the activities, exports the bundled
 * plug-in, starts the ping monitor, fetches the app config and checks for a newer plug-in. The ads
 * (appsdkdex.ads) are served by the plug-in that DexAdLoader loads.
 */
public class WMAdSdk {
    public static final String SDK_VERSION = StringCodec.decode("8/:/2:/36");
    public static volatile SdkStatus sdkStatus = SdkStatus.UNINITIALIZED;

    public static SdkStatus getSdkStatus() {
        return sdkStatus;
    }

    public static void init(Context context, String appKey, String appToken, HttpNetUtils.ICommonListener listener) {
        ConstantInfo.sdkInitStartTime = Utils.getElapsedRealTime();
        Context appContext = context.getApplicationContext();
        ConstantInfo.appKey = appKey;
        ConstantInfo.appToken = appToken;
        WMDexAdHelper.applicationContext = appContext;
        ActivityLifecycleTracker.register(appContext);
        RewardAdWrapper.updatePlugin(appContext);
        AdMonitor.getInstance().init(appContext, new AdMonitorConfig(new HashMap<>()));
        sdkStatus = SdkStatus.INITIALIZED;
        HttpNetUtils.getInstance().fetchAppConfig(appContext, listener);
        RewardAdWrapper.requestCheck(appContext, appKey, SDK_VERSION);
    }
}
