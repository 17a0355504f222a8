package com.selvavio.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.selvavio.core.StarsCoreSdk;

/**
 * The device and app facts the config and bid requests carry. m0r is the IMEI and m2r the OAID,
 * which this SDK does not read, so they are empty; m1r is the Android id.
 */
public final class DeviceInfoImpl {
    private static final DeviceInfoImpl INSTANCE = new DeviceInfoImpl();
    public String[] importantAppList = new String[0];

    public static DeviceInfoImpl getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return StarsCoreSdk.getInstance().context;
    }

    public String getOs() {
        return "android";
    }

    public String getOsv() {
        return Build.VERSION.RELEASE;
    }

    public int getDevice_type() {
        return 1;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getM0r() {
        return "";
    }

    public String getM1r() {
        String androidId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public String getM2r() {
        return "";
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    public String getAppVersion() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public void setImportantAppList(String[] apps) {
        this.importantAppList = apps;
    }
}
