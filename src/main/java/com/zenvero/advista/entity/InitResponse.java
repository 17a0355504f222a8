package com.zenvero.advista.entity;

/**
 * The answer of /adn/v2/init.
 */
public class InitResponse {
    public int code;
    public String ip;
    public String trackUrl;
    /** Comma-separated hosts. */
    public String reportHosts;
    public AppInfo appInfo = new AppInfo();
    public ReportConfig reportConfig = new ReportConfig();

    public static class AppInfo {
        public String appId;
        public boolean collectAppList;
        public boolean checkPackageName;
        public String startReportUrl;
        public String monitorReportUrl;
        public String appPackage;
        public String appName;
        public String version;
        public String localAppName;
        public String localAppPackage;
        public String logRules;
        public String timelyLogRules;
    }

    public static class ReportConfig {
        public long windowLoadInterval;
        public long appStartInterval;
        public long viewOnscreenInterval;
        public long appInstallInterval;
        public long activeUserInterval;
        public long activeThirdInterval;
        public int startThirdRetries;
        public int launchThirdRetries;
        public long actionListInterval;
        public double deviceIdSampleRate;
        public double exposureSampleRate;
    }
}
