package com.talnobex.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class Utils {

    public static long getElapsedRealTime() {
        return SystemClock.elapsedRealtime();
    }

    public static long getCostTime(long start) {
        return getElapsedRealTime() - start;
    }

    /**
     * True when time lies on an earlier calendar day than now.
     */
    public static boolean isNextDay(long time, String tag) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        boolean nextDay = now.get(Calendar.YEAR) != then.get(Calendar.YEAR)
                || now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR);
        DebugLog.common_debug(tag + " isNextDay", String.valueOf(nextDay));
        return nextDay && now.after(then);
    }

    public static void setFileReadOnly(File file, Context context) {
        if (file.exists() && !file.setReadOnly()) {
            DebugLog.loadPlugin_e("setReadOnly fail " + file);
        }
    }

    public static void setFileWrite(File file, Context context) {
        if (file.exists() && !file.setWritable(true)) {
            DebugLog.loadPlugin_e("setWritable fail " + file);
        }
    }

    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    /**
     * Copies the plug-in bundled in the app's assets under fileName into dir; false when it is not
     * there or the copy fails.
     */
    public static boolean exportDexFile(Context context, String dir, String fileName) {
        File target = new File(dir, fileName);
        try (InputStream in = context.getAssets().open(fileName)) {
            if (target.exists()) {
                setFileWrite(target, context);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            setFileReadOnly(target, context);
            return true;
        } catch (Throwable e) {
            DebugLog.loadPlugin_e("export fail " + e);
            return false;
        }
    }
}
