/*
 * Reads device, display, network and SIM properties through a Context, keeping many results in
 * public static fields so that later calls return the cached value. Most readers follow one
 * pattern: the first call reads the platform value inside a try block, logs any Throwable, then
 * sets an isChecked flag or a sentinel (deviceType -1, density 0, an empty resolution string), so
 * the read is not repeated. Several identifier and network readers time themselves with
 * Utils.getElapsedRealTime and log a warning when a read takes more than 10. The readers fall back
 * to a default such as "", 0 or 99 instead of throwing. getOperatorType reuses the operatorValue
 * that getOperator stores, so calling getOperator first lets it skip the SIM query. Nothing
 * synchronizes the static fields, so concurrent first calls may each perform the read.
 */
package com.talnobex.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.talnobex.aliagainstcheatingId.AliAgainstId;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import ad.monitor.StringCodec;

public class DeviceUtils {
    /**
     * Each value field paired with an isChecked flag is filled at most once: its getter sets the
     * flag after the first attempt, whether or not the read succeeded, so a failed read leaves the
     * initial value in place until something resets these public fields.
     */
    public static String androidId = "";
    public static boolean isCheckedAndroidId;
    public static String deviceBoard = "";
    public static boolean isCheckedDeviceBoard;
    /**
     * 0 means not yet read; getDeviceDensity keeps retrying while the value is not positive.
     */
    public static float deviceDensity;
    public static String deviceDisplay = "";
    public static boolean isCheckedDeviceDisplay;
    public static String deviceFingerprint = "";
    public static boolean isCheckedDeviceFingerprint;
    public static String deviceHardware = "";
    public static boolean isCheckedDeviceHardware;
    public static String deviceManufacturer = "";
    public static boolean isCheckedDeviceManufacturer;
    public static String deviceModel = "";
    public static boolean isCheckedDeviceModel;
    public static String deviceVendor = "";
    public static boolean isCheckedDeviceVendor;
    /**
     * -1 means not yet determined; getDeviceType replaces it with 1 or 2 and retries while it is
     * still -1.
     */
    public static int deviceType = -1;
    public static String macAddress = "";
    /**
     * Starts as null rather than "", unlike the other identifier fields.
     */
    public static String meid;
    public static boolean isCheckedMeid;
    public static boolean isCheckedMacAddress;
    public static boolean isCheckedImsi;
    public static String imsi = "";
    /**
     * Written only by getOperator and read by getOperatorType as a shortcut.
     */
    public static String operatorValue = "";

    public static final String EMPTY_STRING = null;
    /**
     * Empty means not yet computed. HW holds the short side first; WH holds width then height as
     * they were at the first call.
     */
    public static String deviceResolutionHW = "";
    public static String deviceResolutionWH = "";

    /**
     * Re-encodes Build.BRAND: it is turned into bytes with one coded charset name and decoded with
     * another. An unsupported charset throws, is logged, and leaves deviceVendor at its previous
     * value, which the flag then caches.
     */
    public static String getDeviceVendor() {
        if (!isCheckedDeviceVendor) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfWfoeps>>>>>?"));

            try {
                byte[] bt = Build.BRAND.getBytes(StringCodec.dexa("hcl"));
                deviceVendor = new String(bt, StringCodec.dexa("vug.9"));
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfWfoeps!gbjm-") + e);
            }

            // Set outside the try, so a failed read is cached rather than retried.
            isCheckedDeviceVendor = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfWfoeps!dbdif!wbmje-efwjdfWfoeps"), deviceVendor);
        }
        return deviceVendor;
    }

    /**
     * Returns 2 for large-screen layouts and 1 otherwise, cached in deviceType; returns -1 if the
     * configuration could not be read.
     */
    public static int getDeviceType(Context context) {
        if (deviceType == -1) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfUzqf>>>>>?"));

            try {
                // The mask keeps only the size bits of screenLayout. The size constants rise from
                // undefined (0) through small, normal and large to xlarge, so large and xlarge
                // give 2 and every other size, including undefined, gives 1.
                int screenSizeForUI = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                if (screenSizeForUI >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    deviceType = 2;
                } else {
                    deviceType = 1;
                }
            } catch (Throwable ex) {
                // deviceType stays -1 here, so this call returns -1 and the next call tries again.
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfUzqf!fssps;") + ex);
            }
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfUzqf!dbdif!wbmje-efwjdfUzqf"), deviceType + "");
        }
        return deviceType;
    }

    @Deprecated
    public static String getUpdateMark() {
        try {
            return AliAgainstId.getUpdateV2();
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuVqebufNbsl!gbjm!") + th);
            return "";
        }
    }

    /**
     * Returns the AliAgainstId boot value only when ConstantInfo.isCanUseBootId allows it;
     * otherwise, or on any Throwable, it logs and returns "". Not cached.
     */
    public static String getBootMark() {
        try {
            if (ConstantInfo.isCanUseBootId()) {
                return AliAgainstId.getBoot();
            }
            DebugLog.common_w(StringCodec.dexa("hfuCppuNbsl!qfsnjttjpo!efojfe"));
            return "";
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuCppuNbsl!gbjm!") + th);
            return "";
        }
    }

    /**
     * Classifies the active connection as 100, 2, 3, 4 or 0. The result is recomputed on every
     * call, and 0 covers no network, a missing permission, an unrecognized type and failure.
     */
    public static int getConnectType(Context context) {
        int i = 0;
        long start = Utils.getElapsedRealTime();
        try {
            String connType = "";
            // Without this permission connType stays "", which later maps to connIndex 2 and
            // leaves the result at 0.
            if (PermissionUtils.checkPermission(context, StringCodec.dexa("boespje/qfsnjttjpo/BDDFTT`OFUXPSL`TUBUF"))) {
                ConnectivityManager connectivityManager = (
                        (ConnectivityManager) context.getSystemService(StringCodec.dexa("dpoofdujwjuz"))
                );
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (null != networkInfo) {
                    connType = networkInfo.getTypeName();
                }
            }
            // index of the matched network type name, -1 when none matches
            int connIndex = -1;
            // Switches on hashCode and then confirms with equals, because different strings can
            // share a hash. Case 0 is the hash of "", giving connIndex 2. The other four cases
            // compare against coded type names. connIndex 2 and an unmatched -1 both fall through
            // the next switch and leave i at 0.
            switch (connType.hashCode()) {
                case 0:
                    if (connType.equals("")) {
                        connIndex = 2;
                    }
                    break;
                case 2664213:
                    if (connType.equals(StringCodec.dexa("XJGJ"))) {
                        connIndex = 1;
                    }
                    break;
                case -1068855134:
                    if (connType.equals(StringCodec.dexa("npcjmf"))) {
                        connIndex = 4;
                    }
                    break;
                case -2015525726:
                    if (connType.equals(StringCodec.dexa("NPCJMF"))) {
                        connIndex = 3;
                    }
                    break;
                case 3649301:
                    if (connType.equals(StringCodec.dexa("xjgj"))) {
                        connIndex = 0;
                    }
                    break;
            }
            // Indexes 0 and 1 return 100 at once. Indexes 3 and 4 need the radio network type.
            switch (connIndex) {
                case 0:
                case 1:
                    i = 100;
                    break;
                case 3:
                case 4:
                    // Two gates apply here. If ConstantInfo.isCanUsePhoneState is false, the
                    // method logs and keeps 0. If the permission check fails, it keeps 0 without
                    // logging.
                    if (ConstantInfo.isCanUsePhoneState()) {
                        if (PermissionUtils.checkPermission(context, StringCodec.dexa("boespje/qfsnjttjpo/SFBE`QIPOF`TUBUF"))) {
                            int nt = ((TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"))).getNetworkType();
                            // The codes are TelephonyManager network-type values. 1, 2, 4, 7, 11
                            // and 16 give 2; 13 (NETWORK_TYPE_LTE) gives 4; 3, 5, 6, 8, 9, 10, 12,
                            // 14 and 15 give 3.
                            switch (nt) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                    i = 2;
                                    break;
                                case 13:
                                    i = 4;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                    i = 3;
                                    break;
                                case 16:
                                    i = 2;
                                    break;
                                default:
                                    // Any code not listed, such as 0 for an unknown network or a
                                    // newer type value, gives 0.
                                    i = 0;
                                    break;
                            }
                        }
                    } else {
                        DebugLog.common_w(StringCodec.dexa("hfuDpoofduUzqf!qfsnjttjpo!efojfe"));
                    }
                    break;
            }
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuDpoofduUzqf!gbjm!") + th);
        }
        // The timing covers the whole method, including the permission checks and the
        // system-service lookups.
        long dat = Utils.getElapsedRealTime() - start;
        if (dat > 10L) {
            DebugLog.common_w(StringCodec.dexa("hfuDpoofduUzqf!") + dat + StringCodec.dexa("nt"));
        }
        return i;
    }

    /**
     * Same read-once pattern as getDeviceVendor, but Build.FINGERPRINT is stored as is without
     * re-encoding.
     */
    public static String getDeviceFingerprint() {
        if (!isCheckedDeviceFingerprint) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfGjohfsqsjou>>>>>?"));

            try {
                deviceFingerprint = Build.FINGERPRINT;
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfGjohfsqsjou!gbjm-") + e);
            }

            isCheckedDeviceFingerprint = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfGjohfsqsjou!dbdif!wbmje-efwjdfGjohfsqsjou"), deviceFingerprint);
        }
        return deviceFingerprint;
    }

    /**
     * Re-encodes Build.MODEL through the same two coded charset names as getDeviceVendor; a
     * charset failure leaves deviceModel unchanged and still marks it checked.
     */
    public static String getDeviceModel() {
        if (!isCheckedDeviceModel) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfNpefm>>>>>?"));

            try {
                byte[] bt = Build.MODEL.getBytes(StringCodec.dexa("hcl"));
                deviceModel = new String(bt, StringCodec.dexa("vug.9"));
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfNpefm!gbjm-") + e);
            }

            isCheckedDeviceModel = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfNpefm!dbdif!wbmje-efwjdfNpefm"), deviceModel);
        }
        return deviceModel;
    }

    /**
     * Read-once cache of Build.MANUFACTURER, stored without re-encoding.
     */
    public static String getDeviceManufacturer() {
        if (!isCheckedDeviceManufacturer) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfNbovgbduvsfs>>>>>?"));

            try {
                deviceManufacturer = Build.MANUFACTURER;
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfNbovgbduvsfs!gbjm-") + e);
            }

            isCheckedDeviceManufacturer = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfNbovgbduvsfs!dbdif!wbmje-efwjdfGjohfsqsjou"), deviceManufacturer);
        }
        return deviceManufacturer;
    }

    /**
     * Read-once cache of Build.HARDWARE.
     */
    public static String getDeviceHardware() {
        if (!isCheckedDeviceHardware) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfIbsexbsf>>>>>?"));

            try {
                deviceHardware = Build.HARDWARE;
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfIbsexbsf!gbjm-") + e);
            }

            isCheckedDeviceHardware = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfIbsexbsf!dbdif!wbmje-efwjdfIbsexbsf"), deviceHardware);
        }
        return deviceHardware;
    }

    /**
     * Read-once cache of Build.DISPLAY.
     */
    public static String getDeviceDisplay() {
        if (!isCheckedDeviceDisplay) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfEjtqmbz>>>>>?"));

            try {
                deviceDisplay = Build.DISPLAY;
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfEjtqmbz!gbjm-") + e);
            }

            isCheckedDeviceDisplay = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfEjtqmbz!dbdif!wbmje-efwjdfEjtqmbz"), deviceDisplay);
        }
        return deviceDisplay;
    }

    /**
     * Read-once cache of Build.BOARD.
     */
    public static String getDeviceBoard() {
        if (!isCheckedDeviceBoard) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfCpbse>>>>>?"));

            try {
                deviceBoard = Build.BOARD;
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuEfwjdfCpbse!gbjm-") + e);
            }

            isCheckedDeviceBoard = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfCpbse!dbdif!wbmje-efwjdfCpbse"), deviceBoard);
        }
        return deviceBoard;
    }

    /**
     * Not cached, so each call reflects the current configuration. It returns 1 for
     * ORIENTATION_LANDSCAPE (2). Portrait, undefined and a failed read all return 2.
     */
    public static int getDeviceOrientation(Context context) {
        int i = 2;
        try {
            if (context.getResources().getConfiguration().orientation == 2) {
                i = 1;
            } else {
                int orientation = context.getResources().getConfiguration().orientation;
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("hfuEfwjdfPsjfoubujpo!gbjm!") + e);
        }
        return i;
    }

    /**
     * Current display width in pixels, read on every call; 0 if the resources cannot be read.
     */
    public static int getWindowWidth(Context context) {
        int i = 0;
        try {
            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            i = widthPixels;
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuXjoepxXjeui!gbjm!") + th);
        }
        return i;
    }

    /**
     * Current display height in pixels, read on every call; 0 if the resources cannot be read.
     */
    public static int getWindowHeight(Context context) {
        int i = 0;
        try {
            i = context.getResources().getDisplayMetrics().heightPixels;
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuXjoepxIfjhiu!fssps-") + th);
        }
        return i;
    }

    /**
     * Converts pixels to dp by dividing by density and adding 0.5. The result stays a float, so
     * the 0.5 is not a rounding step. Example: 1080 px at density 2.75 gives 392.73 + 0.5 =
     * 393.23. A density of 0 or less divides by 1 instead, giving pixels + 0.5.
     */
    public static float getWindowWidthDp(Context context) {
        float density = getDeviceDensity(context);
        float divisor = 1.0F;
        if (density <= 0.0F) {
            return getWindowWidth(context) / divisor + 0.5F;
        }
        divisor = density;
        return getWindowWidth(context) / divisor + 0.5F;
    }

    /**
     * Same conversion as getWindowWidthDp, applied to the height. Example: 2400 px at density 3.0
     * gives 800.5.
     */
    public static float getWindowHeightDp(Context context) {
        float density = getDeviceDensity(context);
        float divisor = 1.0F;
        if (density <= 0.0F) {
            return getWindowHeight(context) / divisor + 0.5F;
        }
        divisor = density;
        return getWindowHeight(context) / divisor + 0.5F;
    }

    /**
     * Caches density only once it is positive. A failed read leaves 0, which is returned now and
     * retried on the next call.
     */
    public static float getDeviceDensity(Context context) {
        if (deviceDensity <= 0.0F) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfEfotjuz>>>>>?"));

            try {
                deviceDensity = context.getResources().getDisplayMetrics().density;
            } catch (Throwable th) {
                DebugLog.common_debug(StringCodec.dexa("hfuEfotjuz!gbjm!") + th);
            }
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfEfotjuz!dbdif!wbmje-efwjdfEfotjuz"), deviceDensity + "");
        }
        return deviceDensity;
    }

    /**
     * Reads TelephonyManager.getDeviceId once. If that returns an empty value, it falls back to a
     * Settings.Secure entry. The result is cached in meid with isCheckedMeid.
     */
    public static String getMEID(Context context) {
        if (!isCheckedMeid) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuNFJE>>>>?"));

            long start = Utils.getElapsedRealTime();
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"));
                meid = telephonyManager.getDeviceId();
                if (TextUtils.isEmpty(meid)) {
                    // The fallback reads through the application context's content resolver, with
                    // a key given as a coded string.
                    meid = Settings.Secure
                            .getString(context.getApplicationContext().getContentResolver(), StringCodec.dexa("boespje`je"));
                }
                // Converts null to "" when the reads complete. A Throwable skips this step, so
                // meid keeps whatever it held before.
                if (meid == null) {
                    meid = "";
                }
            } catch (Throwable ex) {
                DebugLog.common_w(StringCodec.dexa("hfuNFJE!gbjm!") + ex);
            }
            long dat = Utils.getElapsedRealTime() - start;
            if (dat > 10L) {
                DebugLog.common_w(StringCodec.dexa("hfuNFJE!") + dat + StringCodec.dexa("!nt"));
            }


            isCheckedMeid = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuNFJE!dbdif!wbmje-nfje"), meid);
        }
        return meid;
    }

    /**
     * Reads a Settings.Secure entry under a coded key once, converting null to "". The value is
     * cached in androidId even if the read throws.
     */
    public static String getAndroidId(Context context) {
        if (!isCheckedAndroidId) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuBoespjeJe>>>>?"));

            long start = Utils.getElapsedRealTime();
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), StringCodec.dexa("boespje`je"));
                if (androidId == null) {
                    androidId = "";
                }
            } catch (Throwable th) {
                DebugLog.common_w(StringCodec.dexa("hfuBoespjeJe!gbjm!") + th);
            }
            long dat = Utils.getElapsedRealTime() - start;
            if (dat > 10L) {
                DebugLog.common_w(StringCodec.dexa("hfuBoespjeJe!") + dat + StringCodec.dexa("!nt"));
            }


            isCheckedAndroidId = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuBoespjeJe!dbdif!wbmje-boespjeJe"), androidId);
        }
        return androidId;
    }

    /**
     * Caches the result of getMacAddressByInterface. The timing and the fallback both run inside
     * the try block.
     */
    public static String getMacAddress(Context context) {
        if (!isCheckedMacAddress) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuNbdBeesftt>>>>>>?"));

            try {
                long start = Utils.getElapsedRealTime();
                macAddress = getMacAddressByInterface();
                // An empty lookup result is replaced by a coded constant, so a completed lookup
                // never caches "".
                macAddress = TextUtils.isEmpty(macAddress) ? StringCodec.dexa("131111111111") : macAddress;
                long dat = Utils.getElapsedRealTime() - start;
                if (dat > 10L) {
                    DebugLog.common_w(StringCodec.dexa("hfuNbdBeesftt!") + dat + StringCodec.dexa("!nt"));
                }
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.dexa("hfuNbdBeesftt!gbjm!") + e);
            }

            isCheckedMacAddress = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuNbdBeesftt!dbdif!wbmje-nbdBeesftt"), macAddress);
        }
        return macAddress;
    }

    /**
     * Walks all network interfaces and formats the hardware address of the first one whose name
     * matches a coded name, ignoring case. It returns "" when no interface matches or a Throwable
     * occurs.
     */
    public static String getMacAddressByInterface() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(StringCodec.dexa("xmbo1"))) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A matching interface without a hardware address returns "" immediately, without
                // checking later interfaces.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is passed to String.format with a coded pattern.
                    res1.append(String.format(StringCodec.dexa("&13Y;"), b));
                }
                // The last character of the built string is removed. A zero-length address skips
                // this step and yields "".
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("hfuNbdBeesfttCzJoufsgbdf!gbjm!") + e);
        }
        return "";
    }

    /**
     * Gated by a coded permission name. It reads the address from the Wi-Fi connection info,
     * strips every occurrence of a coded substring, and upper-cases the rest. Not cached; it
     * returns "" when the permission, the manager, the info or the address is missing.
     */
    public static String getMacAddressByDefault(Context context) {
        try {
            if (PermissionUtils.checkPermission(context, StringCodec.dexa("boespje/qfsnjttjpo/BDDFTT`XJGJ`TUBUF"))) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringCodec.dexa("xjgj"));
                if (wifiManager != null && wifiManager.getConnectionInfo() != null && (wifiManager.getConnectionInfo().getMacAddress() != null)) {
                    return wifiManager.getConnectionInfo().getMacAddress().replace(StringCodec.dexa(";"), "").toUpperCase();
                }
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("hfuNbdBeesfttCzEfgbvmu!gbjm!") + e);
        }
        return "";
    }

    /**
     * Reads getSubscriberId once without a permission check of its own. A denied or failing read
     * throws, is logged, and leaves imsi unchanged but marked checked. A null result becomes "".
     */
    public static String getIMSI(Context context) {
        if (!isCheckedImsi) {
            DebugLog.common_debug(StringCodec.dexa("ep!hfuJNTJ>>>>?"));

            long start = Utils.getElapsedRealTime();
            try {
                imsi = ((TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"))).getSubscriberId();
                if (imsi == null) {
                    imsi = "";
                }
            } catch (Throwable th) {
                DebugLog.common_w(StringCodec.dexa("hfuJNTJ!gbjm!") + th);
            }
            long dat = Utils.getElapsedRealTime() - start;
            if (dat > 10L) {
                DebugLog.common_w(StringCodec.dexa("hfuJNTJ!") + dat + StringCodec.dexa("!nt"));
            }


            isCheckedImsi = true;
        } else {
            DebugLog.common_debug(StringCodec.dexa("hfuJNTJ!dbdif!wbmje-jntj"), imsi);
        }
        return imsi;
    }

    /**
     * Stores the first five characters (MCC+MNC) when the SIM operator has at least five. A
     * 6-character "123456" stores "12345". A shorter or empty operator leaves the earlier
     * operatorValue in place, which is what gets returned.
     */
    public static String getOperator(Context context) {
        // Not cached; the SIM operator is queried on every call, and only a long enough value
        // replaces the stored one.
        long start = Utils.getElapsedRealTime();
        try {
            String simOperator = ((TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"))).getSimOperator();
            if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 5) {
                operatorValue = simOperator.substring(0, 5);
            }
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuPqfsbups!gbjm!") + th);
        }
        long dat = Utils.getElapsedRealTime() - start;
        if (dat > 10L) {
            DebugLog.common_w(StringCodec.dexa("hfuPqfsbups!") + dat + StringCodec.dexa("!nt"));
        }
        return operatorValue;
    }

    /**
     * Maps the operator code's prefix to 1, 3 or 2. It returns 99 when the code is empty, matches
     * no prefix group, or the read fails.
     */
    public static int getOperatorType(Context context) {
        long start = Utils.getElapsedRealTime();
        int i = 99;
        try {
            // This local shadows the static field, so the static is reached as
            // DeviceUtils.operatorValue.
            String operatorValue = "";
            if (!TextUtils.isEmpty(DeviceUtils.operatorValue)) {
                operatorValue = DeviceUtils.operatorValue;
            } else {
                // A freshly read SIM operator is only used here and is not written back to the
                // static field.
                operatorValue = ((TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"))).getSimOperator();
            }
            if (!TextUtils.isEmpty(operatorValue)) {
                // The groups are tested in order and the first match wins: 1, then 3, then 2. Any
                // operator code matching none of the coded prefixes keeps 99.
                if (operatorValue.startsWith(StringCodec.dexa("57111")) || operatorValue.startsWith(StringCodec.dexa("57113")) || operatorValue.startsWith(
                        StringCodec.dexa("57118")) || operatorValue.startsWith(
                        StringCodec.dexa("57115"))) {
                    i = 1;
                } else if (operatorValue.startsWith(StringCodec.dexa("57112")) || operatorValue.startsWith(
                        StringCodec.dexa("57117")) || operatorValue.startsWith(
                        StringCodec.dexa("5711:"))) {
                    i = 3;
                } else if (operatorValue.startsWith(StringCodec.dexa("57114")) || operatorValue.startsWith(
                        StringCodec.dexa("57116")) || operatorValue.startsWith(
                        StringCodec.dexa("57122"))) {
                    i = 2;
                }
            }
        } catch (Throwable th) {
            DebugLog.common_w(StringCodec.dexa("hfuPqfsbupsUzqf!gbjm!") + th);
            i = 99;
        }
        long dat = Utils.getElapsedRealTime() - start;
        if (dat > 10L) {
            DebugLog.common_w(StringCodec.dexa("hfuPqfsbupsUzqf!") + dat + StringCodec.dexa("!nt"));
        }
        return i;
    }

    /**
     * Appends each argument in turn; StringBuffer.append(Object) writes "null" for a null element.
     * A null array throws at objects.length and returns "".
     */
    public static String concatString(Object... objects) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < objects.length; i++) {
                stringBuffer.append(objects[i]);
            }
            return stringBuffer.toString();
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("dpodbuTusjoh!fssps-") + objects + StringCodec.dexa("-") + e);
            return "";
        }
    }

    /**
     * Builds a resolution string of two pixel counts joined by a coded separator. Each of the two
     * forms is cached separately on its first non-empty result. It returns "" on failure.
     */
    public static String getDeviceResolution(Context context,boolean isWidthHeight) {
        try {
            if (isWidthHeight) {
                if (TextUtils.isEmpty(deviceResolutionWH)) {
                    DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfSftpmvujpo.efwjdfSftpmvujpoXI>>>>>?"));
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // Keeps the order of the first call, so a later rotation does not change the
                    // cached value.
                    deviceResolutionWH = concatString(displayMetrics.widthPixels, StringCodec.dexa("y"), displayMetrics.heightPixels);
                } else {
                    DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfSftpmvujpo!dbdif!wbmje-efwjdfSftpmvujpoXI"), deviceResolutionWH);
                }
                return deviceResolutionWH;
            } else {
                if (TextUtils.isEmpty(deviceResolutionHW)) {
                    DebugLog.common_debug(StringCodec.dexa("ep!hfuEfwjdfSftpmvujpo.efwjdfSftpmvujpoIX>>>>>?"));
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    int height = displayMetrics.heightPixels;
                    // Puts the smaller side first, so the result does not depend on orientation.
                    // Example: 2400 x 1080 and 1080 x 2400 both produce 1080, the separator, then
                    // 2400.
                    if (width >= height) {
                        deviceResolutionHW = concatString(height, StringCodec.dexa("y"), displayMetrics.widthPixels);
                    } else {
                        deviceResolutionHW = concatString(width, StringCodec.dexa("y"), displayMetrics.heightPixels);
                    }
                } else {
                    DebugLog.common_debug(StringCodec.dexa("hfuEfwjdfSftpmvujpo!dbdif!wbmje-efwjdfSftpmvujpoIX"), deviceResolutionHW);
                }
                return deviceResolutionHW;
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("hfuSftpmvujpo!fssps;") + e);
        }
        return "";
    }

    /**
     * Requires a coded permission and a SIM operator of at least five characters, then returns its
     * first three characters. Example: "12345" gives "123". Otherwise it returns "". Not cached.
     */
    public static String getMcc(Context context) {
        long start = Utils.getElapsedRealTime();
        String str = "";
        try {
            if (PermissionUtils.checkPermission(context, StringCodec.dexa("boespje/qfsnjttjpo/BDDFTT`OFUXPSL`TUBUF"))) {
                String simOperator = ((TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"))).getSimOperator();
                if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 5) {
                    str = simOperator.substring(0, 3);
                }
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("hfuNdd!gbjm!") + e);
        }
        long dat = Utils.getElapsedRealTime() - start;
        if (dat > 10L) {
            DebugLog.common_w(StringCodec.dexa("hfuNdd!") + dat + StringCodec.dexa("!nt"));
        }
        return str;
    }

    public static String getMnc(Context context) {
        long start = Utils.getElapsedRealTime();
        String str = "";
        try {
            if (PermissionUtils.checkPermission(context, StringCodec.dexa("boespje/qfsnjttjpo/BDDFTT`OFUXPSL`TUBUF"))) {
                String simOperator = ((TelephonyManager) context.getSystemService(StringCodec.dexa("qipof"))).getSimOperator();
                if (!TextUtils.isEmpty(simOperator) && simOperator.length() >= 5) {
                    // Characters 3 to 4 only, so "12345" gives "45", and a six-character "123456"
                    // also gives "45".
                    str = simOperator.substring(3, 5);
                }
            }
        } catch (Throwable e) {
            DebugLog.common_w(StringCodec.dexa("hfuNod!gbjm!") + e);
        }
        long dat = Utils.getElapsedRealTime() - start;
        if (dat > 10L) {
            DebugLog.common_w(StringCodec.dexa("hfuNod!") + dat + StringCodec.dexa("!nt"));
        }
        return str;
    }
}
