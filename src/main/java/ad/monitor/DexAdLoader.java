package ad.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.talnobex.appsdkdex.SdkStatus;
import com.talnobex.appsdkdex.WMAdSdk;
import com.talnobex.common.IAdLoader;
import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.DebugLog;
import com.talnobex.common.utils.ReportUtils;
import com.talnobex.common.utils.ThreadUtils;
import com.talnobex.common.utils.Utils;
import com.talnobex.common.utils.WMResources;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class DexAdLoader {

    public static IAdLoader adLoader;

    public DexAdLoader() {
    }

    public static void load(Context activity, String appId, DexAdLoader.LoadCallback callback) {
        final Context context = activity;
        final String appIds = appId;
        final DexAdLoader.LoadCallback loadCallbacks = callback;
        if (ThreadUtils.isUIThread(StringDecoder.decrypt("cvjmeBeMpbefs"))) {
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    DexAdLoader.loadInternal(context, appIds, loadCallbacks);
                }
            });
        } else {
            loadInternal(activity, appId, callback);
        }

    }

    public static void loadPlugin(Context context, DexAdLoader.LoadCallback callback) {
        try {
            DebugLog.loadPlugin(StringDecoder.decrypt("mpbe!qmh!"));
            String pluxPath = findPluginPath(context);
            String deployErrorCallBack;
            if (TextUtils.isEmpty(pluxPath)) {
                DebugLog.loadPlugin_e(StringDecoder.decrypt("dqmh!qbui!jowbmje!"));
                deployErrorCallBack = StringDecoder.decrypt("mpbeEfy!gbjm-dvssfouEfyGjmfQbui!jt!ovmm");
                ReportUtils.exReport(context, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), deployErrorCallBack);
                if (callback != null) callback.onFailed(deployErrorCallBack);
            } else {
                File apkPath = new File(pluxPath);
                if (!apkPath.exists()) {
                    deployErrorCallBack = StringDecoder.decrypt("mpbeEfy!gbjm-dvssfouEfyGjmf!epft!opu!fyjtu");
                    DebugLog.loadPlugin_e(StringDecoder.decrypt("dqmh!gjmf!jowbmje!"));
                    ReportUtils.exReport(context, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), deployErrorCallBack);
                    if (callback != null) callback.onFailed(deployErrorCallBack);
                } else {
                    try {
                        Utils.setFileReadOnly(apkPath, context);
                        File dexDir = context.getDir(StringDecoder.decrypt("efy"), 0);
                        String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
                        ClassLoader classLoader = new DexClassLoader(apkPath.getAbsolutePath(), dexDir.getAbsolutePath(), nativeLibraryDir, context.getClassLoader());
                        try {
                            Class<?> loadClass = classLoader.loadClass(StringDecoder.decrypt("dpn/xbohnbj/be/efy/bmmnpevmft/BeMpbefs"));
                            Constructor<?> constructor = loadClass.getConstructor(new Class[]{Context.class});
                            adLoader = (IAdLoader) constructor.newInstance(new Object[]{context});
                            DebugLog.loadPlugin(StringDecoder.decrypt("beMpbe!jotubodf!"));
                        } catch (Throwable loadError) {
                            deployErrorCallBack = StringDecoder.decrypt("BeMpbefs!cvjme!gbjm-") + Log.getStackTraceString(loadError);
                            DebugLog.loadPlugin_e(deployErrorCallBack);
                            ReportUtils.exReport(context, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), deployErrorCallBack);
                            if (callback != null) callback.onFailed(deployErrorCallBack);
                            return;
                        }

                        try {
                            AssetManager assetManager = AssetManager.class.newInstance();
                            Method addAssetPath = assetManager.getClass().getMethod(StringDecoder.decrypt("beeBttfuQbui"), new Class[]{String.class});
                            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                            Configuration config = context.getResources().getConfiguration();
                            final Method finalMethod = addAssetPath;
                            final File finalApkPath = apkPath;
                            final AssetManager finalAssetManager = assetManager;
                            final DisplayMetrics finalMetrics = metrics;
                            final Configuration finalConfig = config;
                            final Context finalContext = context;
                            final DexAdLoader.LoadCallback loadCallbacks = callback;
                            // Plugin resources are built on the UI thread, the callback runs on the thread pool
                            ThreadUtils.runOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        DebugLog.loadPlugin(StringDecoder.decrypt("bee!bttfut!!"));
                                        finalMethod.invoke(finalAssetManager, new Object[]{finalApkPath.getAbsolutePath()});
                                        WMResources.resources = new Resources(finalAssetManager, finalMetrics, finalConfig);
                                        DebugLog.loadPlugin(StringDecoder.decrypt("sft!cvjme!epof!"));
                                        ThreadUtils.runOnThreadPool(new Runnable() {
                                            @Override
                                            public void run() {
                                                DebugLog.loadPlugin(StringDecoder.decrypt("beMpbe!cvjme!epof!"));
                                                if (loadCallbacks != null) {
                                                    loadCallbacks.onLoaded(adLoader);
                                                } else {
                                                    final String cal = StringDecoder.decrypt("dbmmcbdl!poMpbefe!gbjm-JJBeMpbefsDbmmcbdl!jt!ovmm");
                                                    DebugLog.loadPlugin_e(cal);
                                                    ReportUtils.exReport(finalContext, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), cal);
                                                }

                                            }
                                        });
                                    } catch (Throwable resourceError) {
                                        String cal = StringDecoder.decrypt("BeSftpvsdft!cvjme!gbjm-") + Log.getStackTraceString(resourceError);
                                        DebugLog.loadPlugin_e(cal);
                                        ReportUtils.exReport(finalContext, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), cal);
                                        if (loadCallbacks != null) loadCallbacks.onFailed(cal);
                                    }

                                }
                            });
                        } catch (Throwable assetError) {
                            deployErrorCallBack = StringDecoder.decrypt("BeBttfu!cvjme!gbjm-") + Log.getStackTraceString(assetError);
                            DebugLog.loadPlugin_e(deployErrorCallBack);
                            ReportUtils.exReport(context, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), deployErrorCallBack);
                            if (callback != null) callback.onFailed(deployErrorCallBack);
                        }
                    } catch (Throwable classLoaderError) {
                        deployErrorCallBack = StringDecoder.decrypt("BeDmbttMpbefs!cvjme!gbjm-") + Log.getStackTraceString(classLoaderError);
                        DebugLog.loadPlugin_e(deployErrorCallBack);
                        ReportUtils.exReport(context, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), deployErrorCallBack);
                        if (callback != null) callback.onFailed(deployErrorCallBack);
                    }
                }
            }
        } catch (Throwable error) {
            String errorCallback = StringDecoder.decrypt("mpbeEfy!gbjm-") + Log.getStackTraceString(error);
            DebugLog.loadPlugin_e(errorCallback);
            ReportUtils.exReport(context, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), errorCallback);
            if (callback != null) callback.onFailed(errorCallback);
        }

    }

    public static void unload() {
        adLoader = null;
        DebugLog.loadPlugin(StringDecoder.decrypt("dmfbs!jotubodf!"));
    }

    public static String findPluginPath(Context ctx) {
        try {
            String pluginDir = RewardAdWrapper.getPluginDir(ctx);
            if (TextUtils.isEmpty(pluginDir)) {
                DebugLog.loadPlugin_e(StringDecoder.decrypt("qmh!qbui!jowbmje"));
                return "";
            }

            File basePlugin = new File(pluginDir, StringDecoder.decrypt("xnefwdbm`8/:/2:/36"));
            if (!basePlugin.exists()) {
                DebugLog.loadPlugin_e(StringDecoder.decrypt("mqmh!gjmf!jowbmje!"));
                return "";
            }

            File updatePlugin = new File(pluginDir, StringDecoder.decrypt("xnefw`8/:/2:/36"));
            if (!updatePlugin.exists()) {
                DebugLog.loadPlugin(StringDecoder.decrypt("iqmh!gjmf!jowbmje!"));
                return basePlugin.getAbsolutePath();
            }

            PackageInfo updateInfo = Utils.getApkPackageInfo(ctx, updatePlugin.getAbsolutePath());
            if (updateInfo == null) {
                DebugLog.loadPlugin(StringDecoder.decrypt("iqmh!qbdlbhf!jowbmje!"));
                return basePlugin.getAbsolutePath();
            }

            PackageInfo baseInfo = Utils.getApkPackageInfo(ctx, basePlugin.getAbsolutePath());
            if (baseInfo == null) {
                DebugLog.loadPlugin_e(StringDecoder.decrypt("mqmh!qbdlbhf!jowbmje"));
                return "";
            }

            // Keep the base plugin when the version check selects its version
            String curVersion = RewardAdWrapper.getHigherVersion(baseInfo.versionName, updateInfo.versionName);
            if (TextUtils.equals(curVersion, baseInfo.versionName)) {
                return basePlugin.getAbsolutePath();
            }

            return updatePlugin.getAbsolutePath();
        } catch (Throwable error) {
            DebugLog.loadPlugin_e(StringDecoder.decrypt("dqmh!qbui!jowbmje!") + error);
            ReportUtils.exReport(ctx, 999967, StringDecoder.decrypt("\u75c8\u5f37\u9c3c\u61da\u6972\u9d66"), StringDecoder.decrypt("hfu!dvssfou!vtf!efy!qbui!gbjm!") + error);
            return "";
        }

    }

    public static void loadInternal(Context context, String appId, DexAdLoader.LoadCallback callback) {
        try {
            if (adLoader == null) {
                if (WMAdSdk.getSdkStatus() != SdkStatus.INITIALIZED) {
                    long elapsed = Utils.getElapsedRealTime() - ConstantInfo.sdkInitStartTime;
                    String failMessage = (StringDecoder.decrypt("tel!opu!jojujbmj{fe)") + ConstantInfo.sdkInitStartTime + StringDecoder.decrypt("-") + elapsed + StringDecoder.decrypt("*"));
                    if (callback != null) {
                        callback.onFailed(failMessage);
                    }

                    ReportUtils.exReport(context, appId, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), failMessage);
                    return;
                }

                synchronized (IAdLoader.class) {
                    if (adLoader == null) {
                        loadPlugin(context, callback);
                    } else {
                        DebugLog.loadPlugin(StringDecoder.decrypt("beMpbe!sfbez!"));
                        if (callback != null) {
                            callback.onLoaded(adLoader);
                        }
                    }
                }
            } else {
                DebugLog.loadPlugin(StringDecoder.decrypt("beMpbe!sfbez!"));
                if (callback != null) {
                    callback.onLoaded(adLoader);
                }
            }
        } catch (Throwable error) {
            String throwable = StringDecoder.decrypt("epCvjmeBeMpbefs!gbjm!") + Log.getStackTraceString(error);
            DebugLog.loadPlugin_e(throwable);
            ReportUtils.exReport(context, appId, 200022, StringDecoder.decrypt("\ufffd\ufffd\u648b\u9c38\u7c83\u6972\u9d66"), throwable);
            if (callback != null) callback.onFailed(throwable);
        }

    }

    public interface LoadCallback {
        void onLoaded(IAdLoader adLoader);

        void onFailed(String errorInfo);
    }
}
