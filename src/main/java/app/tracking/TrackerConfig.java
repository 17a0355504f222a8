/*
 * Holds process-wide tracking and privacy settings as public static mutable fields, with defaults
 * applied when the class loads. The class has no methods and no synchronization, so any code can
 * change these values at any time.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.List;

public class TrackerConfig {
    // 静态字段
    public static String appId;
    public static String projectName;
    public static String deviceId;
    /**
     * Raw List, so any element type can be added; it starts empty rather than null.
     */
    public static List pendingEvents = new ArrayList<>();
    public static String logStore;
    public static boolean debugEnabled;
    /**
     * Defaults of 1000 for the batch, queue and event limits; nothing in this class enforces them.
     */
    public static int maxBatchSize = 1000;
    public static int maxQueueSize = 1000;
    public static int maxEventSize = 1000;
    public static boolean uploadEnabled = true;
    public static String trackUrl = "https://logstore.example/logstores/sdk-client-logstore/track/";
    public static int maxRetryCount = 5;
    public static boolean crashEnabled = true;
    public static boolean networkEnabled = true;
    public static boolean sessionEnabled = true;
    public static boolean eventEnabled = true;
    public static boolean pageEnabled = true;
    public static boolean startEnabled = true;
    public static boolean exitEnabled = true;
    public static boolean errorEnabled = true;
    /**
     * Sample rates are plain doubles with no range check in this class.
     */
    public static double sampleRate = 0.33;
    public static double ratio = 0.0;
    public static boolean debugMode = false;
    public static boolean testMode = false;

    // Privacy switches of the Advista SDK (AdConfig), and the report settings of its init answer.
    public static boolean usePersonalRecommend = true;
    /**
     * Each can-get switch defaults to true until code sets it false.
     */
    public static boolean canGetGeo = true;
    public static boolean canGetMac = true;
    public static boolean canGetAppList = true;
    public static boolean canGetWifiState = true;
    public static boolean canGetImei = true;
    public static boolean canGetOaid = true;
    public static boolean canGetAndroidId = true;
    /**
     * Fields without initializers start at Java defaults: null for strings, zero for intervals,
     * retries and rates, and false for checkPackageName.
     */
    public static long windowLoadInterval;
    public static long appStartInterval;
    public static long viewOnscreenInterval;
    public static long appInstallInterval;
    public static long activeUserInterval;
    public static long activeThirdInterval;
    public static int startThirdRetries;
    public static int launchThirdRetries;
    public static long actionListInterval;
    /**
     * Starts as an empty list, so hosts can be added without a null check.
     */
    public static List<String> reportHosts = new ArrayList<>();
    public static boolean checkPackageName;
    public static double deviceIdSampleRate;
    public static double exposureSampleRate;
    public static String startReportUrl;
    public static String monitorReportUrl;

}
