package com.zy.advsdk.ads;

import com.zy.advsdk.ads.compliance.ZYComplianceController;

/**
 * Stand-in of the ZY ad SDK's init config (outside code, not the SDK's own).
 */
public class ZYSdkConfig {
    String appId;
    boolean multiProcess;
    boolean multiProcessWebViewDataDirSuffix;
    ZYComplianceController complianceController;

    public ZYSdkConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ZYSdkConfig setMultiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
        return this;
    }

    public ZYSdkConfig setMultiProcessWebViewDataDirSuffix(boolean suffix) {
        this.multiProcessWebViewDataDirSuffix = suffix;
        return this;
    }

    public ZYSdkConfig complianceController(ZYComplianceController controller) {
        this.complianceController = controller;
        return this;
    }
}
