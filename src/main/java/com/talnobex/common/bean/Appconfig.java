package com.talnobex.common.bean;

import com.talnobex.common.utils.PrivateInfoHelper;

import java.util.List;

/**
 * The app config: the creative blacklist and the permission switches.
 */
public class Appconfig {
    public AppBlackConfig appBlackConfig;
    public PrivateInfoHelper.BeanInfo appPermissionConfig;

    public AppBlackConfig getAppBlackConfig() {
        return appBlackConfig;
    }

    public PrivateInfoHelper.BeanInfo getAppPermissionConfig() {
        return appPermissionConfig;
    }

    public static class AppBlackConfig {
        public List<String> sensitiveWord;
        public String creativeIdsUrl;

        public List<String> getSensitiveWord() {
            return sensitiveWord;
        }

        public String getCreativeIdsUrl() {
            return creativeIdsUrl;
        }
    }
}
