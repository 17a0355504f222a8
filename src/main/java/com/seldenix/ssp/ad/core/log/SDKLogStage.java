package com.seldenix.ssp.ad.core.log;

/**
 * The stages the SDK logs to its report server.
 */
public enum SDKLogStage {
    YTAdSDKInitStage, YTAdSDKInitSuccessStage, YTAdSDKInitFailureStage, YTAdSDKInitRequestConfigStage, YTAdSDKInitRequestConfigSuccessStage, YTAdSDKInitRequestConfigEmptyStage, YTAdSDKInitRequestConfigFailureStage, YTAdSDKInitRequestConfigTimeoutStage, YTAdApplicationExitStage, YTAdSDKAllCrashErrorStage, YTAdSDKThreadCrashErrorStage, YTAdAdDeeplinkNotReturnAppStage, YTAdAdSkipAdStage, YTAdAdCloseAdStage, YTAdAdShowAdFailureStage, YTAdAdResponseFailureStage, YTAdAdResponseTimeoutStage, YTAdAdLoadMaterialFailureStage
}
