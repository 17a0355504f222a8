package com.talnobex.common.bean;

/**
 * The app config request: the app's key and token with the app and device facts.
 */
public class AppConfigReqBean {
    public String appKey;
    public String token;
    public String packageName;
    public String sdkVersion;
    public String model;
    public String vendor;
    public String androidId;
    public String resolution;
    public int connectType;
    public int deviceType;
}
