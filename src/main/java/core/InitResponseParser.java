package core;

import com.zenvero.advista.entity.InitResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class InitResponseParser {

    public static InitResponse parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        InitResponse response = new InitResponse();
        response.code = root.optInt("code", -1);
        response.ip = root.optString("ip", "");
        response.trackUrl = root.optString("trackUrl", "");
        response.reportHosts = root.optString("reportHosts", "");
        JSONObject app = root.optJSONObject("appInfo");
        if (app != null) {
            InitResponse.AppInfo appInfo = response.appInfo;
            appInfo.appId = app.optString("appId", null);
            appInfo.collectAppList = app.optBoolean("collectAppList");
            appInfo.checkPackageName = app.optBoolean("checkPackageName");
            appInfo.startReportUrl = app.optString("startReportUrl", "");
            appInfo.monitorReportUrl = app.optString("monitorReportUrl", "");
            appInfo.appPackage = app.optString("appPackage", null);
            appInfo.appName = app.optString("appName", null);
            appInfo.version = app.optString("version", null);
            appInfo.localAppName = app.optString("localAppName", null);
            appInfo.localAppPackage = app.optString("localAppPackage", null);
            appInfo.logRules = app.optString("logRules", "");
            appInfo.timelyLogRules = app.optString("timelyLogRules", "");
        }
        JSONObject report = root.optJSONObject("reportConfig");
        if (report != null) {
            InitResponse.ReportConfig config = response.reportConfig;
            config.windowLoadInterval = report.optLong("windowLoadInterval");
            config.appStartInterval = report.optLong("appStartInterval");
            config.viewOnscreenInterval = report.optLong("viewOnscreenInterval");
            config.appInstallInterval = report.optLong("appInstallInterval");
            config.activeUserInterval = report.optLong("activeUserInterval");
            config.activeThirdInterval = report.optLong("activeThirdInterval");
            config.startThirdRetries = report.optInt("startThirdRetries");
            config.launchThirdRetries = report.optInt("launchThirdRetries");
            config.actionListInterval = report.optLong("actionListInterval");
            config.deviceIdSampleRate = report.optDouble("deviceIdSampleRate", 0);
            config.exposureSampleRate = report.optDouble("exposureSampleRate", 0);
        }
        return response;
    }
}
