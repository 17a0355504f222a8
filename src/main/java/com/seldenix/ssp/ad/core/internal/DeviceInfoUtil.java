/*
 * Collects device, app and environment facts for the ad core, each through its own public method
 * that turns one platform query into a String, array or number. Most methods wrap the query in a
 * try block, report failures through logError to ErrorReporter with code "004", and return a
 * fallback such as an empty string, null, zeros or "dev". Every Android call goes through
 * getContext, which fills the context field lazily from AppLifecycleManager when the constructor
 * received null. Two values, cookieid and onetime, are created once and then kept in
 * KeyValueStore. The installed-app list can be built inline as a string, or on the ThreadManager
 * pool and handed to a callback.
 */
package com.seldenix.ssp.ad.core.internal;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import storage.KeyValueStore;

import report.ErrorReporter;
import report.AdErrorInfo;

import callback.ConfigCallback;

/**
 * @Desc: Device info collector
 */
public class DeviceInfoUtil {
    /**
     * Filled lazily by getContext when null, so read it through getContext rather than directly.
     */
    public Context context;
    /**
     * Prefix of every message sent by logError.
     */
    public final String tag = "SDKGetDeviceInfoUtil";

    public DeviceInfoUtil(Context context) {
        this.context = context;
    }

    /**
     * Despite its name, true once getDeviceType has measured the screen; the measured answer
     * itself is kept in deviceTypeCached.
     */
    public boolean isTablet = false;
    /**
     * Whether the screen was classed as large or bigger; meaningful only after isTablet became
     * true.
     */
    public boolean deviceTypeCached = false;

    public DisplayMetrics getScreenMetrics() {
        try {
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            return displayMetrics;
        } catch (Exception ex) {
                        logError(ex, "getScreenMetrics...");
        }

        // The fallback is a fresh DisplayMetrics whose sizes and density are zero, so callers that
        // divide by them must guard.
        return new DisplayMetrics();
    }

    /**
     * Same as the no-argument form, but reads the given context instead of getContext.
     */
    public DisplayMetrics getScreenMetrics(Context context) {
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return displayMetrics;
        } catch (Exception ex) {
                        logError(ex, "getScreenMetrics...");
        }
        return new DisplayMetrics();
    }

    /**
     * Plain substring test per keyword; an empty keyword list gives false, and a null text throws.
     */
    public final boolean containsAny(String text, String... keywords) {
        for (String k : keywords) {
            if (text.contains(k)) return true;
        }
        return false;
    }

    public final Context getContext() {
        // Fallback order: the constructor's context, then AppLifecycleManager's current context,
        // then its Application; the result is null if all three are absent.
        if (context == null) {
            context = AppLifecycleManager.getInstance().getContext();
        }
        if (context == null) {
            context = AppLifecycleManager.getInstance().getApplication();
        }
        return context;
    }

    /**
     * Packages are tried in order and the first installed one decides the result; an installed
     * package with no versionName yields null, and none installed yields "".
     */
    public final String getInstalledAppVersion(boolean code, String... packages) {
        PackageManager pm = getContext().getPackageManager();
        for (String pkg : packages) {
            try {
                PackageInfo info = pm.getPackageInfo(pkg, 0);
                if (info != null) {
                    if (code) {
                        // getLongVersionCode exists from API 28; older releases only have the int
                        // versionCode field.
                        return (android.os.Build.VERSION.SDK_INT >= 28)
                                ? String.valueOf(info.getLongVersionCode())
                                : String.valueOf(info.versionCode);
                    } else {
                        return info.versionName;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return "";
    }

    public final void logError(Exception ex, String msg) {
        // Example message: "SDKGetDeviceInfoUtil: an error occurred when getAndroidId...".
        ErrorReporter.getInstance().report(AdErrorInfo.create(ex, "004", tag + ": an " + "error occurred when "
                        + msg));
    }

    /**
     * Always returns an empty string.
     */
    public String getAAIDFromAliCloud() {
        return "";
    }


    public String getAndroidId()
    {
        try {
            return Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }catch (Exception ex)
        {
            logError(ex, "getAndroidId...");
        }
        return "";
    }


    public String getAppInstallTime()
    {
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
            if(info != null){
                ApplicationInfo appInfo = pm.getApplicationInfo(
                        info.packageName, 0);
                // 获取apk路径(/data/app/...apk)
                String sourceDir = appInfo.sourceDir;
                // The result is the installed APK file's last-modified time in epoch milliseconds,
                // not PackageInfo.firstInstallTime.
                File file = new File(sourceDir);
                long apkFileTime = file.lastModified();
                return String.valueOf(apkFileTime);
            }
        }catch (PackageManager.NameNotFoundException ex)
        {
            // Only NameNotFoundException is caught here; any other exception propagates to the
            // caller.
            logError(ex, "getAppInstallTime...");
        }
        return "";
    }


    public String getAppPackageName() {
        // Stays "unknown" only if reading the package name throws.
        String packName = "unknown";
        try {
            packName = getContext().getPackageName();
        }catch (Exception ex)
        {
            logError(ex, "getAppPackageName...");
        }
        return packName;
    }


    public String getAppStoreVersion() {
        String make = android.os.Build.MANUFACTURER;
        if (TextUtils.isEmpty(make)) return "";
        make = make.toLowerCase();

        try {
            // Branch order matters: the Huawei group is checked first, then Xiaomi, then the OPPO
            // group, and any other maker returns "". For example, MANUFACTURER "HONOR" lowercases
            // to "honor", matches the first group, and yields the versionName of
            // com.huawei.appmarket, or of com.hihonor.appmarket if the first is not installed.
            if (containsAny(make, "huawei", "wiko", "cmdc", "honor")) {
                return getInstalledAppVersion(false, "com.huawei.appmarket", "com.hihonor.appmarket");
            } else if (containsAny(make, "xiaomi", "redmi")) {
                return getInstalledAppVersion(false, "com.xiaomi.market");
            } else if (containsAny(make, "oppo", "realme", "vivo", "oneplus")) {
                // This group reports the numeric version code rather than the name; a vivo device,
                // for instance, gets the code of whichever listed store is installed first in this
                // order.
                return getInstalledAppVersion(true,
                        "com.heytap.market",
                        "com.oppo.market",
                        "com.bbk.appstore",
                        "com.oneplus.market");
            }
        } catch (Exception ex) {
            logError(ex, "getAppStoreVersion...make:" + make);
        }
        return "";

        //华为市场包名：com.huawei.appmarket
        //荣耀市场包名：com.hihonor.appmarket
        //小米市场包名：com.xiaomi.market
        //oppo市场包名：com.heytap.market，另一个包名是com.oppo.market
        //vivo市场包名：com.bbk.appstore
        //一加市场包名：com.oneplus.market
    }


    public String getAppVersion()
    {
        String appVersion="";
        try {
            PackageInfo info = getContext().getApplicationContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            if(info != null){
                appVersion = info.versionName;
            }
        }catch (Exception ex)
        {
            logError(ex, "getAppVersion...");
        }
        return appVersion;
    }

    public String getBluetoothAddress() {
        String bluetoothMac = null;
        try {
            // getDefaultAdapter returns null on devices without Bluetooth; the
            // NullPointerException that follows is caught and the method returns null.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Reads the adapter's private mService field by reflection and calls its getAddress.
            // The result is null whenever the field or method is missing, access is refused, or
            // the call returns something other than a String.
            Field mServiceField = bluetoothAdapter.getClass().getDeclaredField("mService");
            mServiceField.setAccessible(true);
            Object bluetoothManagerService = mServiceField.get(bluetoothAdapter);
            if (bluetoothManagerService == null) {
                return null;
            }
            Method getAddress = bluetoothManagerService.getClass().getMethod("getAddress");
            Object objResult = getAddress.invoke(bluetoothManagerService);
            bluetoothMac = objResult instanceof String ? (String) objResult : null;

        }catch (Exception ex)
        {
            logError(ex, "getBluetoothAddress...");
        }
        return bluetoothMac;
    }

    public String getBrand() {
        try {
            return Build.BRAND;
        }catch (Exception ex)
        {
            logError(ex, "getBrand...");
        }
        return "";
    }


    public String getCarrierNew()
    {
        // "0" is returned when no SIM operator is reported or the telephony service fails.
        String operator = "0";
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) getContext().getSystemService(
                    Context.TELEPHONY_SERVICE));
            //sim运营商
            String simOperator = telephonyManager.getSimOperator();
            // The SIM operator is the MCC followed by the MNC; for example, MCC 310 with MNC 260
            // gives "310260".
            if(!TextUtils.isEmpty(simOperator)){
                operator = simOperator;
            }
        }catch (Exception ex)
        {
            logError(ex, "getCarrierNew...");
        }
        return operator;
    }

    /**
     * Reads META-INF/config_channel.txt from the app's own APK. Lines are joined without
     * separators and parsed as JSON, and CHANNEL_ID is taken from it. A missing file, text that is
     * no JSON object, or a missing or non-string key, gives "dev".
     */
    public String getChannelID()
    {

        String channelId = "";
        String channelIdJSONInfo="";
        StringBuffer sb = new StringBuffer();
        ZipFile zipfile = null;
        try {
            String sourceDir=getContext().getApplicationInfo().sourceDir;
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry ze = ((ZipEntry) entries.nextElement());
                // Only the first entry with exactly this path is read, and then the scan stops.
                if("META-INF/config_channel.txt".equals(ze.getName())){
                    BufferedReader br = new BufferedReader(new InputStreamReader(
                            zipfile.getInputStream(ze)));
                    String line;
                    while((line=br.readLine())!=null){
                        // Lines are joined with no separator, so line breaks inside the JSON text
                        // are dropped.
                        sb.append(line);
                    }
                    br.close();
                    break;
                }
            }
        } catch (Exception ex) {
            logError(ex, "getChannelID...");
        } finally {
            // The archive is closed on every path, including after a read error.
            try {
                if (zipfile != null) {
                    zipfile.close();
                }
            } catch (Exception ex) {
                logError(ex, "getChannelID...");
            }
        }
        // Text gathered before a read error is still parsed here; an empty buffer goes straight to
        // "dev".
        channelIdJSONInfo = sb.toString();
        if(!TextUtils.isEmpty(channelIdJSONInfo)){

            try{
                JsonObject jsonObject =new Gson().fromJson(sb.toString(), JsonObject.class);
                // Example: {"CHANNEL_ID":"abc"} gives "abc". An absent key makes get return null,
                // and a JSON null value makes getAsString throw; both end in "dev" through the
                // catch.
                channelId = jsonObject.get("CHANNEL_ID").getAsString();
            }catch (Exception ex){
                logError(ex, "getChannelID...");
                channelId="dev";
            }
        }else{
            channelId = "dev";
        }
        return channelId;
    }


    public String getCookieId() {
        try {
            String cookieid = KeyValueStore.getInstance().store.getString("cookieid");
            // The id is created only when the store has no non-empty value, so later calls return
            // the same id until the stored entry is cleared.
            if (cookieid == null || cookieid.isEmpty()) {
                String appid = UUID.randomUUID().toString().replace("-", "");
                String time = System.currentTimeMillis() + "";
                // Format is the 32 hex digits of a random UUID with its hyphens removed, an
                // underscore, then the creation time in epoch milliseconds.
                cookieid = appid + "_" + time;
                KeyValueStore.getInstance().store.putString("cookieid", cookieid);
            }
            return cookieid;
        } catch (Exception ex) {
            logError(ex, "getCookieId...");
        }
        return "";
    }


    public String getCountryCode()
    {
        String countryCode = "";
        try
        {
            Locale locale = getContext().getResources().getConfiguration().locale;
            // Uses the deprecated Configuration.locale field; the result is an ISO country code
            // such as "US", or "" when the locale has none.
            countryCode = locale.getCountry();
        }catch (Exception ex)
        {
            logError(ex, "getCountryCode...");
        }
        return countryCode;
    }


    public String getDeviceName() {
        String deviceName = "";
        try {
            // Reads the secure setting "bluetooth_name"; the platform returns null when that
            // setting is absent, so callers may get null rather than "".
            deviceName = Settings.Secure.getString(getContext().getContentResolver(), "bluetooth_name");
        }catch (Exception ex)
        {
            logError(ex, "getDeviceName...");
        }
        return deviceName;
    }

    //4-Phone, 5-Tablet
    public String getDeviceType() {
        try {
            // After the first successful call the answer is frozen, even if the configuration
            // later changes, because isTablet is never reset.
            if(isTablet){
                return deviceTypeCached ? "5" : "4";
            }else{
                // The mask keeps only the size class. LARGE and XLARGE both pass the >= test and
                // count as tablet ("5"); SMALL and NORMAL count as phone ("4").
                int screenLayout = getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                boolean isTablet = screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;

                deviceTypeCached = isTablet;
                this.isTablet = true;
                return isTablet ? "5" : "4";
            }
        }catch (Exception ex)
        {
            logError(ex, "getDeviceType...");
        }
        // "" means the configuration could not be read.
        return "";
    }


    public String getDiskSize(){//获取SD载量（返回字符串中多数字含义为Byte）
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            StatFs stat = new StatFs(path);
            long blockSizeBytes = stat.getBlockSizeLong();
            long numberOfBlocks = stat.getBlockCountLong();
            // Total capacity of the primary shared storage volume in bytes, not free space; for
            // example, 4096-byte blocks × 31,250,000 blocks gives "128000000000".
            return String.valueOf(blockSizeBytes*numberOfBlocks);
        }catch (Exception ex)
        {
            logError(ex, "getDiskSize...");
        }
        return "";
    }


    public String getEthernetMacAddress() {
        String mac = null;
        try {
            // Looks up the interface that holds the IPv4 address chosen by getLocalInetAddress.
            // When that address is null, or the interface has no hardware address, the resulting
            // exception is caught and null is returned.
            byte[] HardwareAddress = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < HardwareAddress.length; i++) {
                if (i != 0) {
                    buf.append(':');
                }
                String s = Integer.toHexString(HardwareAddress[i] & 0xFF);
                // Pads single hex digits: 0 + s joins the int 0 to the string, so byte 0x0A gives
                // "a", then "0a". After uppercasing, the result reads like "0A:1B:2C:3D:4E:5F".
                buf.append(s.length() == 1 ? 0 + s : s);
            }
            mac = buf.toString().toUpperCase();
        } catch (Exception ex) {
            logError(ex, "getEthernetMacAddress...");
            mac = null;
        }
        return mac;

    }


    public String getFactoryName()
    {
        String factoryName = "";
        try {
            factoryName = Build.MANUFACTURER;
        }catch (Exception ex)
        {
            logError(ex, "getFactoryName...");
        }
        return factoryName;
    }


    public double[] getGEO()
    {

        // Index 0 is latitude and index 1 is longitude. Both stay 0.0 when permission is missing,
        // no fix is cached, or an error occurs.
        double[] gps = new double[2];
        try {

            LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            // Only the coarse permission is checked, which matches the network-provider read
            // below.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return gps;
            }
            // Returns the cached network fix without asking for a new one, so it can be stale or
            // null.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                gps[0] = location.getLatitude();
                gps[1] = location.getLongitude();
            }

        }catch (Exception ex)
        {
            logError(ex, "getLocation...");
        }
        return gps;
    }

    /**
     * Returns "" for an empty name or any failure, such as a package that is not installed, and
     * null when no PackageManager is available. Otherwise it returns the legacy int versionCode as
     * text.
     */
    public static String getVersionCode(Context ctx, String pName) {
        if (TextUtils.isEmpty(pName)) {
            return "";
        }
        try {
            PackageInfo pInfo = null;
            PackageManager pm = ctx.getPackageManager();
            if(pm != null){
                pInfo = pm.getPackageInfo(pName, 0);
            }
            return pInfo == null ? null : String.valueOf(pInfo.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Version code of com.huawei.appmarket, or "" when it is absent.
     */
    public String getHmsAGVerCode() {
        try {
            return getVersionCode(getContext(), "com.huawei.appmarket");
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Version code of com.huawei.hwid, or "" when it is absent.
     */
    public String getHmsCoreVer() {
        try {
            return getVersionCode(getContext(), "com.huawei.hwid");
        } catch (Exception ex) {
            return "";
        }
    }


    public String getHuaweiVersion()
    {
        String version = "";
        try {
            // Unlike getHmsCoreVer, this returns the versionName of the same package; a missing
            // package is ignored without logging.
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            if(packageInfo != null){
                version = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {}
        catch (Exception ex){
            logError(ex, "getHuaweiVersion...");
        }
        return version;
    }


    public String getLanguage()
    {
        String language = "";
        try {
            // Uses the JVM default locale, which can differ from the resources configuration read
            // by getCountryCode and getSystemFullLanguage.
            language = Locale.getDefault().getLanguage();
        }catch (Exception ex)
        {
            logError(ex, "getLanguage...");
        }
        return language;
    }

    /**
     * Walks interfaces in enumeration order and returns the first address that is not loopback and
     * whose text has no colon. This selects IPv4, since IPv6 host text contains colons. Returns
     * null if nothing qualifies or the enumeration fails.
     */
    public InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            ip = null;
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();//得到下一个元素
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                // ip ends each interface as null unless a match was found, so the outer loop stops
                // only on a real match.
                ip = null;
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();

                    if (ip.isLoopbackAddress() == false && !ip.getHostAddress().contains(":"))
                        break;
                    else
                        ip = null;
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            logError(e, "getLocalInetAddress...");
        }
        if(ip == null){
            return null;
        }
        return ip;
    }


    public String getMemorySize()
    {
        try {
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
            // Total RAM known to the system, in bytes.
            return String.valueOf(info.totalMem);
        }catch (Exception ex)
        {
            logError(ex, "getMemorySize...");
        }
        return "";
    }


    public String getModel()
    {
        String model = "";
        try {
            model = Build.MODEL;
        }catch (Exception ex)
        {
            logError(ex, "getModel...");
        }
        return model;
    }


    public String getOSVersion() {
        String osVersion = "";
        try {
            osVersion = Build.VERSION.RELEASE;
        }catch (Exception ex)
        {
            logError(ex, "getOSVersion...");
        }
        return osVersion;
    }


    public String getOneTime() {
        // No try block here, so a store failure propagates; isNewUser catches it.
        String onetime = KeyValueStore.getInstance().store.getString("onetime");
        if (onetime == null || onetime.isEmpty()) {
            // The first call stores the current epoch millis under "onetime"; each later call
            // returns that same first-seen time.
            onetime = System.currentTimeMillis() + "";
            KeyValueStore.getInstance().store.putString("onetime", onetime);
        }
        return onetime;
    }

    public int getOrientation() {
        int i = 0;
        try {
            // ORIENTATION_PORTRAIT is 1 and ORIENTATION_LANDSCAPE is 2; 0 (undefined) is also the
            // result on failure.
            i = getContext().getResources().getConfiguration().orientation;
        } catch (Exception ex) {
            logError(ex, "getOrientation...");
        }
        return i;
    }

    public int[] getResolution()
    {
        try{
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics gives the full physical display size including system bars, unlike
            // getScreenMetrics.
            wm.getDefaultDisplay().getRealMetrics(dm);

            int[] resolution=new int[2];
            resolution[0]= dm.widthPixels;
            resolution[1]= dm.heightPixels;

            return resolution;
        }catch (Exception ex)
        {
            logError(ex, "getResolution...");
        }
        // The fallback is {0, 0}.
        return new int[2];
    }

    public String getSimpleAppListString() {
        List<Object> jsonList = new ArrayList<>();

        try {
            // When the init flag forbids reading installed apps, returns "[]" without querying the
            // PackageManager.
            if (!SAAllianceAdInitParams.canUseInstallAppList) {
                return new Gson().toJson(jsonList);
            }
            List<PackageInfo> packageInfos = getContext().getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                // Keeps only packages without FLAG_SYSTEM, that is, user-installed apps.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

                    Map<String, String> jsonObject = new HashMap<>();
                    jsonObject.put("appName",
                            packageInfo.applicationInfo.loadLabel(getContext().getPackageManager()).toString());
                    jsonObject.put("packageName", packageInfo.packageName);
                    jsonObject.put("version", packageInfo.versionName);
                    jsonObject.put("timestamp", packageInfo.firstInstallTime + "");
                    // Each entry is serialised on its own and stored as a string, so the final
                    // JSON is an array of strings, such as ["{\"appName\":\"X\",...}"].
                    // collectUserApps, by contrast, emits an array of objects.
                    jsonList.add(new Gson().toJson(jsonObject));
                }
            }
            return new Gson().toJson(jsonList);
        }catch (Exception ex)
        {
            logError(ex,"getSimpleAppListString...");
        }
        // Entries gathered before an exception are still returned.
        return new Gson().toJson(jsonList);
    }

    public void getSimpleAppListStringAsync(ConfigCallback callback) {
        // 将任务发布到线程池中执行

        ThreadManager.getInstance().getPool().execute(()->collectUserApps(callback));
    }


    /**
     * Builds the same four fields as getSimpleAppListString but as real JSON objects, e.g.
     * [{"appName":"X","packageName":"p","version":"1.0","timestamp":"..."}].
     */
    public final void collectUserApps(ConfigCallback callback) {
        List<Map<String, String>> list = new ArrayList<>();
        try {
            List<PackageInfo> pkgs = getContext().getPackageManager().getInstalledPackages(0);
            for (PackageInfo p : pkgs) {
                if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("appName", p.applicationInfo.loadLabel(getContext().getPackageManager()).toString());
                    map.put("packageName", p.packageName);
                    map.put("version", p.versionName);
                    map.put("timestamp", String.valueOf(p.firstInstallTime));
                    list.add(map);
                }
            }

        } catch (Exception ex) {
            logError(ex, "getSimpleAppListString...");
        }
        // The callback always receives a value: "" when no user apps were found or the query
        // failed before any were added, otherwise the JSON array.
        if(list.isEmpty()){
            callback.accept("");
        }else{
            callback.accept(new Gson().toJson(list));
        }
    }

    public String getSystemFullLanguage()
    {
        String language = "";
        try {
            // Locale.toString joins language and country with an underscore, e.g. "zh_CN".
            language = getContext().getResources().getConfiguration().locale.toString();
        }catch (Exception ex)
        {
            logError(ex, "getSystemFullLanguage...");
        }
        return language;
    }


    public String getTimeZone()
    {
        String timeZone = "";
        try {

            TimeZone defaultTimeZone = TimeZone.getDefault();
            // Returns a region ID such as "Europe/Berlin" rather than an offset.
            timeZone = defaultTimeZone.getID();
        }catch (Exception ex)
        {
            logError(ex, "getTimeZone...");
        }
        return timeZone;
    }


    public String getUserAgent() {
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(getContext());
        } catch (Exception ex) {
            logError(ex, "getUserAgent...");
            // Falls back to the JVM's http.agent property when WebView's default user agent cannot
            // be obtained.
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    public boolean isEmulatorByBuildInfo() {
        // Build fields are lowercased first, so matching ignores case. One hit in any field is
        // enough to return true, including a manufacturer that contains "unknown".
        String modelLow = Build.MODEL.toLowerCase();

        String makeLow = Build.MANUFACTURER.toLowerCase();

        String productLow = Build.PRODUCT.toLowerCase();

        String brandLow =  Build.BRAND.toLowerCase();

        // 常见模拟器特征
        return modelLow.contains("sdk") || modelLow.contains("emulator") || modelLow.contains("google_sdk")
                || makeLow.contains("genymotion") || makeLow.contains("unknown")
                || productLow.contains("sdk") || productLow.contains("emulator") || productLow.contains("vbox86p")
                || brandLow.contains("generic");
    }



    public int isNewUser() {
        try {
            // Compares the first-seen time from getOneTime with now, in the default time zone. The
            // result is 1 on the same calendar day, and 0 for an earlier day or any error.
            long onetime = Long.parseLong(getOneTime());
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(onetime);
            Calendar now = Calendar.getInstance();
            if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && cal.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                    && cal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                return 1;
            }
            return 0;
        } catch (Exception ex) {
            logError(ex, "isNewUser...");
        }
        return 0;
    }

    public String reloadtime(long time) {
        long second = time / 1000;
        // Example: time 1234 gives second 1 and sub 0.234, formatted as "0.234000", so the result
        // is "1.234000"; the fraction always keeps six digits.
        float sub = time % 1000.0F / 1000.0F;
        DecimalFormat decimalFormat = new DecimalFormat("0.000000");
        String format = decimalFormat.format(sub);
        int indexOf = format.lastIndexOf('.');
        if (indexOf > 0) {
            return second + format.substring(indexOf);
        } else {
            // Reached when the formatted fraction has no '.', which gives a zero fraction.
            return second + ".000000";
        }
    }

}
