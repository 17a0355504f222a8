package com.talnobex.common.bean;

import java.util.List;

/**
 * The mediation config answer: the installed-app check switch and limit, and the packages to check.
 */
public class SdkMediationAppResp {
    public int code;
    public App app;
    public List<String> bundle;

    public int getCode() {
        return code;
    }

    public App getApp() {
        return app;
    }

    public List<String> getBundle() {
        return bundle;
    }

    public static class App {
        public int checkInstalledStatus;
        public int checkMaxLimit;

        public int getCheckInstalledStatus() {
            return checkInstalledStatus;
        }

        public int getCheckMaxLimit() {
            return checkMaxLimit;
        }
    }
}
