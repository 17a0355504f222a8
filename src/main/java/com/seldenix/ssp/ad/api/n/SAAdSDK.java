/*
 * Static entry point for the SDK. init forwards setup to the SDKManager singleton and reports any
 * exception through ErrorReporter instead of throwing it. getLoadManager hands out a loader, and
 * VERSION reads the version from SDKManager.
 */
package com.seldenix.ssp.ad.api.n;

import android.content.Context;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.YTAdInitSdkListener;
import com.seldenix.ssp.ad.core.impl.AdLoadManagerImpl;
import com.seldenix.ssp.ad.core.internal.SDKManager;

import report.AdErrorInfo;
import report.ErrorReporter;

public class SAAdSDK {


    public static void init(String appId, Context context, SAAllianceAdInitParams SAAllianceAdInitParams, YTAdInitSdkListener YTAdInitSdkListener) {
        // A null context makes init return silently, with no listener callback and no error
        // report.
        if (context == null){
            return;
        }
        try {
            SDKManager.getInstance().init(appId,context,SAAllianceAdInitParams, YTAdInitSdkListener);
        } catch (Exception e) {
            AdErrorInfo adErrorInfo =
                    AdErrorInfo.create(e, "004", "SAAllianceAdSdk 001: ");
            ErrorReporter.getInstance().report(adErrorInfo);
        }
    }
    public static SAAdLoadManager getLoadManager(){
        // Each call builds a new AdLoadManagerImpl, so callers never share a loader.
        return new AdLoadManagerImpl();
    }


    /**
     * 获取SDK版本
     *
     * @return SDK版本
     */
    public static String VERSION() {
        return SDKManager.getVersion();
    }
}
