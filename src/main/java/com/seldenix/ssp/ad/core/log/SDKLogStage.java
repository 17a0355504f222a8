package com.seldenix.ssp.ad.core.log;

import java.util.HashMap;
import java.util.Map;

/**
 * The stages the SDK logs to its report server.
 */
public enum SDKLogStage {
    YTAdSDKInitStage, YTAdSDKInitSuccessStage, YTAdSDKInitFailureStage, YTAdSDKInitRequestConfigStage, YTAdSDKInitRequestConfigSuccessStage, YTAdSDKInitRequestConfigEmptyStage, YTAdSDKInitRequestConfigFailureStage, YTAdSDKInitRequestConfigTimeoutStage, YTAdApplicationExitStage, YTAdSDKAllCrashErrorStage, YTAdSDKThreadCrashErrorStage, YTAdAdDeeplinkNotReturnAppStage, YTAdAdSkipAdStage, YTAdAdCloseAdStage, YTAdAdShowAdFailureStage, YTAdAdResponseFailureStage, YTAdAdResponseTimeoutStage, YTAdAdLoadMaterialFailureStage;

    /**
     * The stage as the performance report files it.
     */
    public static Map<String, Object> ToMapDictionary(SDKLogStage stage) {
        Map<String, Object> map = new HashMap<>();
        map.put("stage", stage.name());
        return map;
    }
}
