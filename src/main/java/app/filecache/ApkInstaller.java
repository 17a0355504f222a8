/*
 * Installs downloaded APKs and checks for or starts other apps. Download paths use
 * DownloadFileManager's directory plus FileUtils.buildCacheFileName(url, true), the same name that
 * manager uses, so isDownloaded and installDownloaded agree on one file. Installing turns the APK
 * into a FileProvider content URI and opens the system installer with it. This happens either at
 * once through installApk or later through a PendingIntent.
 */
package app.filecache;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ComponentName;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

import java.io.File;

import app.zxid.Logger;

/**
 * APK安装工具，负责查询已下载的APK、调用系统安装器安装APK，以及检测和启动应用
 */
public class ApkInstaller {

    public Context context;
    public static ApkInstaller instance;

    /**
     * 获取单例实例
     *
     * @return 实例
     */
    public static ApkInstaller getInstance() {
        synchronized (ApkInstaller.class) {
            if (instance == null) {
                instance = new ApkInstaller();
            }
        }
        return instance;
    }

    public ApkInstaller() {
        // Captured once and used by installApk, launchApp and the intent builders, so the
        // application must be set before the first getInstance call.
        this.context = AppLifecycleManager.getInstance().getApplication();
    }

    public static boolean isDownloaded(String url) {
        return DownloadFileManager.getInstance().hasFile(url);
    }

    public final void installDownloaded(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File file = getDownloadFile(url);

        if (file.exists()) {
            installApk(file);
        }
    }

    public static File getDownloadFile(String url) {
        String dir = DownloadFileManager.getCacheDir();
        // Creating the manager instance here also creates the download directory, through its
        // constructor.
        DownloadFileManager.getInstance();
        File file = new File(dir + "/" + FileUtils.buildCacheFileName(url, true));
        return file;
    }

    public static boolean isAppAvailable(String packageName, String deepLink) {
        Context context = AppLifecycleManager.getInstance().getContext();
        if (context == null) {
            return false;
        }

        // 按包名检测
        if (!TextUtils.isEmpty(packageName)) {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (Exception ignore) {
                Logger.e("AppCheck", "包名未找到: " + packageName);
            }
        }

        // 按 deepLink 检测
        if (!TextUtils.isEmpty(deepLink)) {
            try {
                // Links ending in .apk or _apk return false without being resolved, so a download
                // URL never counts as an installed app.
                if (deepLink.endsWith(".apk") || deepLink.endsWith("_apk"))
                    return false;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                // The app counts as available when any activity resolves the VIEW intent for the
                // link.
                ComponentName info = intent.resolveActivity(context.getPackageManager());
                if (info != null) {
                    return true;
                }
            } catch (Exception ignore) {
            }
        }

        return false;
    }

    /**
     * 打开指定包名的应用
     *
     * @param packageName 目标应用包名
     * @return 是否成功启动应用
     */
    public final boolean launchApp(String packageName) {
        try {
            if (this.context == null || TextUtils.isEmpty(packageName)) {
                return false;
            }
            // Null for packages that are not installed or have no launcher activity, which leads
            // to false below.
            Intent launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                this.context.startActivity(launchIntent);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 安装本地APK文件
     *
     * @param apkFile 本地APK文件
     */
    public final void installApk(File apkFile) {
        Intent intent = buildInstallIntent(apkFile);
        this.context.startActivity(intent);
    }

    public final Intent buildInstallIntent(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity. The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 通过 FileProvider 获取文件URI
        String authority = this.context.getPackageName() + ".NMSSPFileProvider";
        // The authority must match a FileProvider declared for this package whose paths cover the
        // APK's folder; otherwise getUriForFile throws.
        Uri apkUri = FileProvider.getUriForFile(
                this.context, authority, apkFile);

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        return intent;
    }

    public final PendingIntent buildInstallPendingIntent(File apkFile) {
        Intent intent = buildInstallIntent(apkFile);

        // 创建PendingIntent
        return PendingIntent.getActivity(this.context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
