/*
 * Drives SDK start-up and holds its global state: appId, log id, init status and server config.
 * The public init stores the parameters and listener and sets up the optional OAID SDK. The
 * private init then wires lifecycle timing, crash handling, storage and templates, and runs
 * device-info collection through a TaskBarrier that ends in onInitSuccess. onInitSuccess validates
 * the input and marks the status Finish. It then runs queued tasks and notifies the listener on
 * the UI thread, sends report events, requests the init config and replays pending deep-link
 * records. The config response goes into initConfig and drives the template download; the getters
 * return defaults while it is null.
 */
package com.seldenix.ssp.ad.core.internal;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import app.filecache.FileCacheClearManager;
import app.filecache.FileUtils;

import app.zxid.Logger;
import tools.MsaSdk;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.YTAdInitSdkListener;
import com.seldenix.ssp.ad.compat.SDKKeep;
import com.seldenix.ssp.ad.core.base.type.AdType;
import com.seldenix.ssp.ad.core.log.SDKLogStage;
import com.seldenix.ssp.ad.core.template.TemplateManager;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.google.gson.Gson;

import ads.data.DeepLinkInfo;
import ads.data.IconUrl;
import ads.data.InitConfigInfo;

import unpack.FileUnpacker;
import unpack.ZipUnpacker;

import storage.KeyValueStore;

import network.HttpClient;
import network.RequestBodies;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import util.ArrayUtils;
import util.DeepLinkChecker;
import util.StartupHelper;

import okhttp3.Request;
import okhttp3.RequestBody;

import report.AdErrorInfo;
import report.ErrorReporter;

import callback.ConfigCallback;
import callback.DownloadCallback;

/**
 * SDK管理类
 */
@SDKKeep
public class SDKManager {

    /**
     * Single shared instance, returned by getInstance.
     */
    public static final SDKManager instance = new SDKManager();
    /** Base URLs of the YT servers: init config, ad requests, log reports. */
    public static String configHost = "https://config.example";
    public static String adHost = "https://ad.example";
    public static String reportHost = "https://report.example";

    public AdType adType;

    public YTAdInitSdkListener initListener;
    public boolean enableWeChatMiniProgram;
    /**
     * 媒体申请的appId
     */
    public String appId;
    /**
     * 初始化时间
     */
    public long initTime;
    /**
     * 日志ID
     */
    public String lgid;
    /**
     * 初始化SDK状态
     */
    public InitStatus initStatus = InitStatus.None;
    /**
     * 是否初始化SDK初始化成功
     */
    public boolean initSuccess = false;
    /**
     * 初始化配置信息
     */
    public InitConfigInfo initConfig;
    /**
     * Tasks queued by addTaskWhenInitFinish while the status is not Finish; guarded by
     * synchronized(this) and emptied by runPendingInitTasks.
     */
    public final List<Runnable> initFinishTasks = new ArrayList<>();
    /**
     * Set by beginLoadAdConfig and never reset in this class, so every later call skips loading
     * and reports true at once.
     */
    public boolean adConfigLoading = false;

    public SAAllianceAdInitParams initParams;

    /**
     * Fixed table mapping package names to DeepLinkInfo entries, each holding the same package
     * name, a URL scheme and a code string; built once at class load through an anonymous HashMap
     * subclass.
     */
    public static final Map<String, DeepLinkInfo> defaultRequestAppList = new HashMap<String, DeepLinkInfo>() {
        {
            put("com.taobao.taobao", new DeepLinkInfo("com.taobao.taobao", "taobao://", "1"));
            put("com.eg.android.AlipayGphone", new DeepLinkInfo("com.eg.android.AlipayGphone", "alipays://", "2"));
            put("com.xunmeng.pinduoduo", new DeepLinkInfo("com.xunmeng.pinduoduo", "pddopen://", "3"));
            put("com.sankuai.meituan", new DeepLinkInfo("com.sankuai.meituan", "imeituan://", "4"));
            put("com.ss.android.ugc.aweme", new DeepLinkInfo("com.ss.android.ugc.aweme", "snssdk1128://", "5"));
            put("com.jingdong.app.mall", new DeepLinkInfo("com.jingdong.app.mall", "openapp.jdmobile://", "10"));
            put("com.smile.gifmaker", new DeepLinkInfo("com.smile.gifmaker", "kwai://home", "6"));
            put("com.baidu.searchbox", new DeepLinkInfo("com.baidu.searchbox", "baiduboxapp://", "7"));
            put("me.ele", new DeepLinkInfo("me.ele", "eleme://home", "38"));
        }
    };

    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile boolean preGetInstallList = false;

    /**
     * 获取SDK管理类
     *
     * @return 管理类
     */
    @SDKKeep
    public static SDKManager getInstance() {
        return instance;
    }

    /**
     * 获取SDK版本号
     *
     * @return 版本号
     */
    public static String getVersion() {
        return "4.7.7";
    }

    /**
     * 上报应用退出
     *
     * @param interval 本次激活时长
     */
    public static void reportAppExit(long interval) {

        // Builds an exit-stage event carrying only a duration, which is the foreground interval
        // AppLifecycleManager passes on each activity pause.
        AdErrorInfo errorInfo = new AdErrorInfo(
                SDKLogStage.YTAdApplicationExitStage, null, null, null, null);
        errorInfo.setDuration(interval);

        ErrorReporter.getInstance().report(errorInfo);
    }


    /**
     * params must be non-null because it is read before any check. initParams and initListener are
     * stored before the private init, which reads initParams and may call initListener on failure.
     */
    public void init(String key, Context context, SAAllianceAdInitParams params,
                                 YTAdInitSdkListener listener) {
        // The OAID certificate is passed only when the OAID SDK is present and params hold a
        // non-empty PEM string.
        if (MsaSdk.isAvailable()) {
            MsaSdk.init();
            if (!TextUtils.isEmpty(params.getOAIDCertPem())) {
                MsaSdk.setCert(params.getOAIDCertPem());
                Logger.info("SDKManager", "msa sdk available true cert" + params.getOAIDCertPem());
            } else {
                Logger.info("SDKManager", "msa sdk available cert null");
            }
        } else {
            Logger.info("SDKManager", "msa sdk available false ");
        }
        initParams = params;
        AdErrorReporter.setDebug(params.isEnableDebugMode());
        enableWeChatMiniProgram = params.isEnableWeChatMiniProgram();
        initListener = listener;
        init(key, context);
    }


    private void init(String key, Context context) {
        Logger.info("SDKManager", "Acme ADN SDK VERSION: 4.7.7");
        Logger.info("SDKManager", "init sdk start: " + key);

        appId = key;

        // Each init call makes a new random log id and init time; getBasicInfo adds both to every
        // report.
        lgid = UUID.randomUUID().toString();
        initTime = System.currentTimeMillis();
        final long startTime = System.currentTimeMillis();
        // The context is stored first because registerAppExitListener registers only when this
        // context is an Application.
        AppLifecycleManager.getInstance().setContext(context);
        // 全局监听应用生命周期
        registerAppExitListener();

        // 在UI线程初始化
        ThreadManager.getInstance().runOnUiThread(SDKManager::initCrashHandler);

        // 初始化K,V数据库
        KeyValueStore.getInstance().init(context);

        SDKSensitiveInfoManager.getInstance().init(initParams);

        SDKDeviceInfoManager.getInstance().initCommonParams();

        TemplateManager.getInstance().init();

        // There is one async step, device-info collection on the pool. onFinish is passed in both
        // callback positions, so onInitSuccess runs on whichever path TaskBarrier takes. If it
        // runs twice, isValidInit rejects the second call because initSuccess is then true.
        List<TaskBarrier.AsyncStep> tasks = new ArrayList<>();
        tasks.add(runnable -> initDeviceInfoAsync(initParams, context, runnable));
        Runnable onFinish = () -> onInitSuccess(startTime, key, context, initParams);
        TaskBarrier taskBarrier = new TaskBarrier(
                tasks,
                onFinish,
                1500L,
                onFinish
        );
        taskBarrier.execute();

        // The application context is cast to Application. The render SDK is set up after the
        // barrier has started, so this can overlap with device-info collection.
        RenderSDK.setSdk((Application) context.getApplicationContext());
        RenderSDK.setShowTimeUpdateTimeInterval(100);
        RenderSDK.setRenderTheme(2);
        RenderSDK.setDebug(initParams.isEnableDebugMode());
    }

    public static void initDeviceInfoAsync(final SAAllianceAdInitParams params, final Context context, Runnable runnable) {
        // Runs on ThreadManager's pool so the thread calling init is not held up.
        ThreadManager.getInstance().getPool().execute(() -> initDeviceInfo(params, context, runnable));
    }

    public static void initDeviceInfo(final SAAllianceAdInitParams params, final Context context, Runnable runnable) {
        // runnable is the barrier's step callback, run once SDKDeviceInfoManager calls back.
        SDKDeviceInfoManager.getInstance().init(params, context, () -> runTask(runnable));
    }

    public static void runTask(Runnable runnable) {
        runnable.run();
    }

    public static void initCrashHandler() {
        CrashHandler.getInstance().init();
    }

    /**
     * Null entries are skipped; a task that throws stops the rest of the list.
     */
    public static void runTasks(List<Runnable> job) {
        for (Runnable listener : job) {
            if (listener == null) continue;
            listener.run();
        }
    }


    /**
     * finally makes the callback run even when start throws, so the count in beginLoadAdConfig
     * still reaches zero.
     */
    public static void startSensitiveInfo(Runnable runnable) {
        try {
            SDKSensitiveInfoManager.getInstance().start();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            runnable.run();
        }
    }

    /**
     * The callback fires only on the step to 0. With a start of 2, the first call leaves 1 and the
     * second gives 0 and calls accept(true); later calls go below zero and fire nothing.
     */
    public static void onConfigPartLoaded(AtomicInteger atomicInteger, ConfigCallback callback) {
        if (atomicInteger.decrementAndGet() == 0 && callback != null) {
            callback.accept(true);
        }
    }

    /**
     * 初始化加载配置信息
     */
    public void beginLoadAdConfig(ConfigCallback callback) {
        // callback must be non-null here; a repeat call answers true without waiting for the first
        // load.
        if (adConfigLoading) {
            callback.accept(true);
            return;
        }
        adConfigLoading = true; // 避免重复
        // Two parts must finish: sensitive info on the pool and the OAID fetch. Whichever finishes
        // second triggers the callback, and it always receives true whatever the OAID result.
        final AtomicInteger atomicInteger = new AtomicInteger(2);
        final Runnable runnable = () -> onConfigPartLoaded(atomicInteger, callback);

        ThreadManager.getInstance().getPool().execute(() -> startSensitiveInfo(runnable));
        SDKSensitiveInfoManager.getInstance().startOAID(new ConfigCallback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                runnable.run();
            }
        });
    }

    /**
     * Invalid input or a repeat init returns here, before any state changes.
     */
    public final void onInitSuccess(long startTime, String key, Context context, SAAllianceAdInitParams initParams) {
        if (!isValidInit(key, context)) {
            return;
        }

        // Tasks added after this write run at once, and tasks queued before it are emptied by
        // finishInit, so none wait forever.
        initStatus = InitStatus.Finish;
        finishInit();

        // The cost counts from the start of the private init, including the wait in the barrier.
        long initCost = System.currentTimeMillis() - startTime;
        Logger.info("SDKManager", "init sdk success, cost: " + initCost);

        //上报初始化sdk完成
        AdErrorInfo errInfoFinish =
                new AdErrorInfo(SDKLogStage.YTAdSDKInitStage, null, null,
                        SDKSensitiveInfoManager.getInstance().getLogCustomInfo(), null);
        ErrorReporter.getInstance().report(errInfoFinish);

        initSuccess = true;

        AdErrorReporter.sdkInitSuccess(appId, initParams);
        //上报初始化sdk成功，初始化耗时
        AdErrorInfo errorInfoSuccess =
                new AdErrorInfo(SDKLogStage.YTAdSDKInitSuccessStage, null, null,
                        SDKSensitiveInfoManager.getInstance().getLogCustomInfo(), null);
        errorInfoSuccess.setDuration(initCost);

        // 预先请求配置信息
        requestInitConfig();

        // The success event is sent after the config request has been enqueued.
        ErrorReporter.getInstance().report(errorInfoSuccess);

        // Replays the records kept by DeepLinkChecker. Each stored integer key becomes the count
        // and, times 1000, the duration; e.g. key 3 gives count 3 and duration 3000. All records
        // are cleared afterwards.
        DeepLinkChecker checker = new DeepLinkChecker(context);
        List<Integer> deeplinkClickTimes = checker.getRecordKeys();
        if (deeplinkClickTimes != null && !deeplinkClickTimes.isEmpty()) {
            for (int clickTime : deeplinkClickTimes) {
                DeepLinkChecker.DeepLinkResult result = checker.getRecord(clickTime);
                if (result != null) {
                    AdErrorInfo info = new AdErrorInfo(SDKLogStage.YTAdAdDeeplinkNotReturnAppStage,
                            result.adData, result.basicInfo, result.customInfo, result.extraInfo);
                    info.setDuration((long) clickTime * 1000);
                    info.setCount(clickTime);
                    ErrorReporter.getInstance().report(info);
                }
            }
            checker.clear();
        }

        // Cache clearing and startup run on the thread that called onInitSuccess.
        FileCacheClearManager.getInstance().clearCache();
        StartupHelper.prepare();
        StartupHelper.start(context);
    }

    /**
     * 添加SDK初始化完成后执行的任务
     *
     * @param runnable 被执行的任务
     */
    public void addTaskWhenInitFinish(Runnable runnable) {
        // A null task is ignored.
        try {
            InitStatus currentInitStatus;
            if (runnable == null) {
                return;
            }
            // The status is read and the task queued under the same lock that runPendingInitTasks
            // uses to empty the list, so a queued task cannot slip past that emptying.
            synchronized (this) {
                currentInitStatus = initStatus;
                if (currentInitStatus != InitStatus.Finish) {
                    initFinishTasks.add(runnable);
                }
            }
            // When init is already finished, the task runs outside the lock on the caller's
            // thread.
            if (currentInitStatus == InitStatus.Finish) {
                // 已经完成初始化了
                runnable.run();
            }
        } catch (Exception e) {
            // Any exception, from queueing or from the task itself, is reported with code "004"
            // instead of being thrown.
            AdErrorInfo errorInfo =
                    AdErrorInfo.create(e, "004", "SDKManager addTaskWhenInitFinish 001: ");
            ErrorReporter.getInstance().report(errorInfo);
        }
    }

    /**
     * 处理初始化SDK完成后的任务
     */
    public final void finishInit() {
        // The listener is notified on the UI thread and queued tasks are posted there too; then
        // any stored crash text is reported.
        ThreadManager.getInstance().runOnUiThread(this::notifyInitResult);
        // 处理其他需要延迟处理的任务
        runPendingInitTasks();
        reportCrashLog();
    }

    public final void runPendingInitTasks() {
        try {
            List<Runnable> tasks;
            synchronized (this) {
                // The list is copied and cleared under the lock and the copy runs later on the UI
                // thread, so the lock is not held while tasks run.
                tasks = new ArrayList<>(initFinishTasks);
                initFinishTasks.clear();
            }
            ThreadManager.getInstance().runOnUiThread(() -> runTasks(tasks));
        } catch (Exception e) {
            AdErrorInfo errorInfo =
                    AdErrorInfo.create(e, "004", "SDKManager callTasksWhenInitFinish 002: ");
            ErrorReporter.getInstance().report(errorInfo);
        }
    }

    public final void notifyInitResult() {
        if (initListener != null) {
            // Always reports success with an empty message.
            initListener.initResult(true, "");
        }
    }

    /**
     * 检查能否初始化
     *
     * @param key     媒体appId
     * @param context 广告上下文
     * @return 校验是否成功
     */
    public boolean isValidInit(String key, Context context) {
        // A repeat init after success is rejected, yet the listener still gets true; the message
        // quotes the appid already held in getBasicInfo.
        if (initSuccess) {
            String errTip = "sdk已初始化完成，当前appId为\""
                    + getBasicInfo().get("appid") + "\", 不可重复初始化。";
            AdErrorReporter.sdkInitFail(errTip);
            if (initListener != null) {
                initListener.initResult(true, "");
            }
            return false;
        }
        String errTip = "";
        // When the context is null and the key is empty, the appId message wins because it is
        // assigned last.
        if (context == null) {
            errTip = "sdk初始化失败！请检查传入Context是否为空。";
        }
        if (TextUtils.isEmpty(key)) {
            errTip = "sdk初始化失败！请检查传入appId是否为空。";
        }
        if (ArrayUtils.isNotEmpty(new String[]{errTip})) {
            initStatus = InitStatus.Error;
            AdErrorReporter.sdkInitFail(errTip);
            if (initListener != null) {
                initListener.initResult(false, errTip);
            }
            AdErrorInfo errInfoFail =
                    new AdErrorInfo(SDKLogStage.YTAdSDKInitFailureStage, null, null, null, null);
            ErrorReporter.getInstance().report(errInfoFail);

            return false;
        } else {
            return true;
        }
    }


    /**
     * 获取SDK初始化状态
     *
     * @return 初始化SDK状态
     */
    public InitStatus getInitStatus() {
        return initStatus;
    }

    /**
     * 注册检测appExit事件
     */
    public final void registerAppExitListener() {
        // Each activity pause interval becomes an app-exit report; nothing is registered when no
        // Application was stored.
        AppLifecycleManager.getInstance().registerApplicationCycle(interval -> {
            reportAppExit(interval);
        });
    }

    /**
     * 初始化请求配置信息
     */
    public final void requestInitConfig() {
        // The body is getBasicInfo plus appId under "b". It is serialised to JSON, encoded, and
        // posted to configHost's config path tagged "SDK_INIT".
        final long startTime = System.currentTimeMillis();
        ErrorReporter.getInstance().report(new AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigStage, null, null, null, null));
        Map<String, String> body = new HashMap<>(getBasicInfo());
        body.put("b", appId);
        DownloadCallback<InitConfigInfo> adBuilderDownloadCallback = new DownloadCallback<InitConfigInfo>() {
            @Override
            public void onSuccess(InitConfigInfo initConfigInfo) {
                long requestCost = System.currentTimeMillis() - startTime;
                // initConfig and the device manager are updated even for a null response, so the
                // getters return their defaults again in that case.
                initConfig = initConfigInfo;

                SDKDeviceInfoManager.getInstance().setInitConfigInfo(initConfigInfo);

                if (initConfigInfo == null) {
                    Logger.info("SDKManager", "request init config failure, response is null");
                    AdErrorInfo errInfoFail =
                            new AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigEmptyStage, null, getBasicInfo(), null, null);
                    errInfoFail.setDuration(requestCost);
                    ErrorReporter.getInstance().report(errInfoFail);
                    return;
                }
                Logger.info("SDKManager", "request init config success: "
                        + initConfigInfo.getPkgGetOpen() + ", " + initConfigInfo.getCode());
                //上报请求配置信息成功
                reportInitConfig(initConfigInfo, requestCost);
                // 下载模版
                downloadTemplate(initConfigInfo);

                // 读取icon地址
                handleIconUrl(initConfigInfo);
            }

            @Override
            public void onFailure(int i, String s) {
                long requestCost = System.currentTimeMillis() - startTime;
                Logger.error("SDKManager", "request init config failure: " + i + ", " + s);
                Map<String, Object> mapFail = new HashMap<>();
                mapFail.put("responseCode", i);
                // Codes 408, 503 and 504 are reported as timeouts; every other code, including 0
                // for a body that could not be built, is reported as a failure.
                if (i == 408 || i == 504 || i == 503) {
                    AdErrorInfo errInfoFail =
                            new AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigTimeoutStage, null, getBasicInfo(), mapFail, null);
                    errInfoFail.setDuration(requestCost);
                    ErrorReporter.getInstance().report(errInfoFail);
                } else {
                    AdErrorInfo errInfoFail =
                            new AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigFailureStage, null, getBasicInfo(), mapFail, null);
                    errInfoFail.setDuration(requestCost);
                    ErrorReporter.getInstance().report(errInfoFail);
                }
            }
        };
        Request request = null;
        HttpClient httpClient = HttpClient.getInstance();
        RequestBody requestBody = RequestBodies.create(RequestBodies.encode(new Gson().toJson(body)));
        // A null body calls onFailure with code 0 straight away, on this thread, and no request is
        // sent.
        if (requestBody == null) {
            adBuilderDownloadCallback.onFailure(0, "request sdk init config failed: jsonData is null");
            return;
        }
        request = new Request.Builder()
                .url(configHost + "/delivery/request/getad/config")
                .tag(String.class, "SDK_INIT")
                .post(requestBody)
                .build();

        // Enqueued, so onSuccess or onFailure runs later, not inside this call.
        httpClient.client.newCall(request).enqueue(new HttpClient.ResponseCallback(httpClient, adBuilderDownloadCallback));
    }

    public Map<String, String> getBasicInfo() {
        // ltime, lgid and appid are written into the map returned by SDKDeviceInfoManager,
        // replacing any values under the same keys.
        Map<String, String> basicInfo = SDKDeviceInfoManager.getInstance().getBasicInfo();

        basicInfo.put("ltime", String.valueOf(initTime));
        basicInfo.put("lgid", lgid);
        basicInfo.put("appid", appId);
        return basicInfo;
    }

    /**
     * 获取媒体申请的AppId
     *
     * @return 媒体申请的AppId
     */
    public String getAppId() {
        return appId;
    }

    public IconUrl getIconUrl() {
        return null;
    }

    public final void handleIconUrl(InitConfigInfo initConfigInfo) {
        initConfigInfo.getIconUrl();
    }

    public final void reportInitConfig(InitConfigInfo initConfigInfo, long requestCost) {
        if (initConfigInfo == null) {
            return;
        }

        // Stores the install-list flag for this appId: true only when pkgGetOpen equals 1, and
        // false for null or any other value.
        KeyValueStore.getInstance().store.putBoolean("canUseInstallList." +
                appId, Objects.equals(initConfigInfo.getPkgGetOpen(), Integer.valueOf(1)));


        Map<String, Object> mapSuccess = new HashMap<>();
        mapSuccess.put("pkgGetOpen", initConfigInfo.getPkgGetOpen());
        // The app list is added as a JSON string only when the config has one.
        if (initConfigInfo.getAppList() != null) {
            Gson gson = new Gson();
            String json = gson.toJson(initConfigInfo.getAppList());
            mapSuccess.put("applist", json);
        }

        AdErrorInfo errInfoSuccess =
                new AdErrorInfo(SDKLogStage.YTAdSDKInitRequestConfigSuccessStage, null,
                        getBasicInfo(), mapSuccess, null);
        errInfoSuccess.setDuration(requestCost);
        ErrorReporter.getInstance().report(errInfoSuccess);
        return;

    }

    /**
     * @return 曝光信息返回状态，未获取配置时为0
     */
    public int getExStatus() {
        // Returns 0 until the config has arrived.
        if (initConfig == null) {
            return 0;
        }
        return initConfig.getExStatus();
    }

    /**
     * @return 曝光数据上传的比例
     */
    public int getExRate() {
        // Returns 0 until the config has arrived.
        if (initConfig == null) {
            return 0;
        }
        return initConfig.getExRate();
    }

    public boolean isEnableWeChatMiniProgram() {
        return enableWeChatMiniProgram;
    }

    /**
     * @return 允许上报解析的dp地址列表
     */
    public List<String> getDpLimit() {
        // Returns null until the config has arrived.
        if (initConfig == null) {
            return null;
        }
        return initConfig.getDpLimit();
    }

    public int getBootIdEnable() {
        // Returns 1 until the config has arrived.
        if (initConfig == null) {
            return 1;
        }
        return initConfig.getBootIdEnable();
    }

    @Keep
    public String getLgid() {
        return lgid;
    }

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    /**
     * 初始化SDK的状态
     */
    public enum InitStatus {
        None,
        Finish,
        Error
    }

    /**
     * Downloads only when the URL and version are both non-empty, the version resolves to a
     * subdirectory of templateDir, and that version is not already present.
     */
    public final void downloadTemplate(InitConfigInfo initConfigInfo) {
        if (initConfigInfo == null) {
            return;
        }

        String templateVersion = initConfigInfo.getTemplateVersion();
        String templateUrl = initConfigInfo.getTemplateFileUrl();
        Logger.info("SDKManager", " template version " + templateVersion);
        Logger.info("SDKManager", " template Url " + templateUrl);
        Logger.info("SDKManager", "is download: " + (TextUtils.isEmpty(templateUrl) ? " 未下载 " : " 已下载 "));

        if (TextUtils.isEmpty(templateUrl)) {
            return;
        }
        if (TextUtils.isEmpty(templateVersion)) {
            return;
        }
        TemplateManager templateManager = TemplateManager.getInstance();

        // The version is used as a directory name, so values such as "../x" or "" that resolve
        // outside templateDir or to templateDir itself are refused.
        if (!isWithinDir(String.valueOf(templateManager.templateDir), templateVersion)) {
            Logger.error("SDKManager", "invalid template version: " + templateVersion);
            return;
        }

        if (templateManager.hasTemplate(templateVersion)) {
            return;
        }


        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The downloaded file's version is put first in the comma list under
                // "template_versions"; e.g. saved "a,b" and new "c" give "c,a,b". The version
                // stays in that list even if unpacking later fails.
                File file = (File) obj;
                Logger.info("SDKManager", file.getAbsolutePath() + " version " + templateVersion);
                // 记录已下载的模板版本，新版本在前
                String savedVersions = KeyValueStore.getInstance().store.getString("template_versions", "");
                String versions = savedVersions.isEmpty() ? templateVersion : templateVersion + "," + savedVersions;
                KeyValueStore.getInstance().store.putString("template_versions", versions);
                String absolutePath = file.getAbsolutePath();
                String targetDir = templateManager.templateDir + "/" + templateVersion;
                // The extension is everything after the first dot in the path, lowercased;
                // endsWith lets names with several dots pass, e.g. "tpl.v2.zip" gives "v2.zip".
                String extension = absolutePath.substring(absolutePath.indexOf('.') + 1).toLowerCase();
                FileUnpacker unpacker;
                if (!extension.endsWith("zip") && !extension.endsWith("jar")
                        && !extension.endsWith("apk") && !extension.endsWith("apks")) {
                    unpacker = null;
                } else {
                    // Only zip, jar, apk and apks files are unpacked, into templateDir/version;
                    // other files stay where they are.
                    unpacker = new ZipUnpacker(absolutePath, targetDir);
                }
                if (unpacker != null) {
                    try {
                        unpacker.unpack();
                        FileUtils.deleteFile(file);
                        // currentVersion is set only when empty, so a later download does not
                        // replace an existing current version here.
                        if (TextUtils.isEmpty(templateManager.currentVersion)) {
                            templateManager.currentVersion = templateVersion;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        };

        HttpClient httpClient = HttpClient.getInstance();
        // Only URLs starting with "http", after trimming and ignoring case, are downloaded; others
        // are skipped and no callback runs.
        if (templateUrl != null && templateUrl.trim().toLowerCase().startsWith("http")) {
            httpClient.download(templateUrl, null, callback, null);
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Requiring base plus a separator as prefix
     * excludes the base itself and siblings, e.g. "/t/base2" for base "/t/base". An IOException
     * gives false.
     */
    private static boolean isWithinDir(String baseDir, String child) {
        try {
            File base = new File(baseDir).getCanonicalFile();
            File target = new File(base, child).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void reportCrashLog() {
        // A non-empty stored crash text is reported and then removed, so it is sent only once.
        String errmsg = KeyValueStore.getInstance().store.getString("yt.ad.sdk.crash", "");
        if (!TextUtils.isEmpty(errmsg)) {
            Logger.error("SDKManager", "crash log detected! \n" + errmsg);
            Map<String, Object> custom = new HashMap<>();
            custom.put("errmsg", errmsg);
            AdErrorInfo errorInfo = new AdErrorInfo(SDKLogStage.YTAdSDKAllCrashErrorStage,
                    null, getBasicInfo(), null, custom);
            ErrorReporter.getInstance().report(errorInfo);
            KeyValueStore.getInstance().store.remove("yt.ad.sdk.crash");
        }
    }
}
