package com.talnobex.common.bean;

/**
 * One report to the WM track host; AppRequestHelper.fillReportParams adds the app and device facts.
 */
public class ActionReqBean {
    public String appId;
    public int code;
    public String title;
    public String detail;
    public String packageName;
    public String sdkVersion;
    public String model;
    public String vendor;
    public long time;
}
