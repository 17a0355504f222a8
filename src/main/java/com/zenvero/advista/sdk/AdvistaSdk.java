/*
 * Runs the SDK's lifecycle: a one-time init that reports to the server, followed by ad loads that
 * wait for that init. init validates its input and claims the run through initLock and the
 * initializing/initSuccess flags. It then sets up the local store, components and crash handler
 * and sends the init HTTP request. handleInitResponse and applyInitResponse copy the server's
 * answer into TrackerConfig, DeviceUtils params and ErrorReporter rules, then may start OAID, and
 * onInitSuccess marks the SDK ready. Each load* method hands its work to requestExecutor, where
 * waitForInit blocks until init ends or times out before an ad object is built with a fresh
 * request id. Listener callbacks go through runOnMainThread, and the failure paths clear
 * initializing and call notifyInitWaiters so blocked loads resume.
 */
package com.zenvero.advista.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import crash.CrashReporter;

import com.zenvero.advista.entity.ErrorCodes;
import com.zenvero.advista.entity.InitResponse;
import com.zenvero.advista.log.AdvistaLog;
import com.zenvero.advista.mob.ad.FeedsAd;
import com.zenvero.advista.mob.ad.PopupAd;
import com.zenvero.advista.mob.ad.RewardVideoAd;
import com.zenvero.advista.mob.ad.SplashAd;
import com.zenvero.advista.mob.ad.listener.AdListener;
import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.self.NativeAdListener;
import com.zenvero.advista.mob.ad.self.SelfRenderAd;
import com.zenvero.advista.util.DeviceUtils;

import app.tracking.TrackerConfig;

import monitor.DeviceInfoCollector;
import monitor.ErrorReporter;

import core.InitResponseParser;
import core.RequestParamBuilder;
import bidding.SdkComponents;

import http.HttpRequest;

import oaid.OaidHelper;

import startup.InitResponseTask;
import startup.OaidInitCallback;

import executor.BackgroundExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

import common.LocalDataStore;
import common.TaskRunner;
import common.ThrowableFormatter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * 广告管理
 *
 */
@SuppressWarnings("all")
public class AdvistaSdk {

    /**
     * Defaults to true and is overwritten by saveCustomParams from AdConfig.isDebug; onInitSuccess
     * includes it in the configInfo summary.
     */
    public static boolean debug = true;
    /** The Advista server's base URL (scheme and host) of the init, bid and reward-verify requests. */
    public static volatile String serverHost = "https://ads.example";
    /**
     * Guards the check-and-set of initializing in init, and is the monitor that waitForInit waits
     * on and notifyInitWaiters notifies.
     */
    public static final Object initLock = new Object();
    /**
     * True from the moment one init call claims the run until onInitSuccess or a failure path
     * clears it; later init calls and ad loads wait while it is set.
     */
    public static volatile boolean initializing = false;
    /**
     * Set to true only in onInitSuccess; once true, init answers success at once and waitForInit
     * returns without locking.
     */
    public static volatile boolean initSuccess = false;
    /**
     * Application context stored by init; applyUncaughtExceptionHandler does nothing while this is
     * still null.
     */
    public volatile Context context;
    /**
     * Taken at the start of init; onInitSuccess subtracts it from the current time to report how
     * long init took.
     */
    public long initStartTime;

    /**
     * Because this starts out true, init installs the crash handler unless
     * setUncaughtExceptionHandlerEnabled(false) was called first.
     */
    public volatile boolean uncaughtExceptionHandlerEnabled = true;
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed object.
     */
    public volatile static AdvistaSdk instance = null;
    /**
     * Built by onInitSuccess as a text summary of the privacy flags and debug mode; init sends it
     * as an event when it is non-empty.
     */
    public String configInfo;
    /** The listener of the running init, told once the server has answered. */
    public volatile InitListener initListener;

    /**
     * Shared executor for ad loads and for init callers that must wait, so the blocking
     * waitForInit never runs on the caller's thread.
     */
    public static final BackgroundExecutor requestExecutor = new BackgroundExecutor();

    /**
     * Main handler for dispatching status callbacks to the application's main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Internal: Run a Runnable on the main thread. If already on the main thread, execute inline.
     * All status callbacks from init() must go through this to guarantee main-thread delivery.
     */
    public static void runOnMainThread(Runnable action) {
        // On the main thread the action runs inline and finishes before this method returns; from
        // any other thread it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /**
     * Report an init failure, resolving code and message from the code the server returned.
     */
    public static void reportInitFailure(InitListener listener, InitResponse initResponse) {
        // The server's code is mapped by ErrorCodes into both the SDK error code and the message
        // handed to the listener.
        listener.onInitFailed(ErrorCodes.errorCode(initResponse.code), ErrorCodes.errorMessage(initResponse.code));
    }

    /**
     * Double-checked locking: the second null check inside the class lock stops two threads that
     * both passed the first check from creating two instances.
     */
    public static AdvistaSdk getInstance() {
        if (instance == null) {
            synchronized (AdvistaSdk.class) {
                if (instance == null) {
                    instance = new AdvistaSdk();
                }
            }
        }
        return instance;
    }

    /**
     * The result always arrives later through listener on the main thread, never as a return
     * value. listener must be non-null, because every failure path calls it directly.
     */
    public void init(String appId, Application application, AdConfig adConfig, InitListener listener) {
        try {
            try {
                // A missing native library is only logged and init goes on. The outer catch also
                // handles UnsatisfiedLinkError thrown by later steps.
                System.loadLibrary("advista");
            } catch (UnsatisfiedLinkError error) {
                // Without the native library init goes on.
                AdvistaLog.e("ADVISTA", "Failed to load libadvista", error);
            }
            // Recorded before validation, so the reported duration covers the whole init,
            // including the server round trip.
            initStartTime = System.currentTimeMillis();
            // Rejected before initializing is claimed, so no waiting caller is left blocked by
            // this early return.
            if (null == application) {
                // init callbacks are invoked on the main thread, same as loads
                final Runnable notice = () -> listener.onInitFailed(10001, "initialize failed,context is null");
                AdvistaLog.eLong("ADVISTA", "initialize failed,context is null");
                runOnMainThread(notice);
                return;
            }
            // TextUtils.isEmpty treats both null and "" as missing and reports the same code
            // 10001.
            if (TextUtils.isEmpty(appId)) {
                runOnMainThread(() -> listener.onInitFailed(10001, "initialize failed,appId is null"));
                return;
            }
            //如果已经初始化成功，直接回调初始化成功，不再重新初始化
            synchronized (initLock) {
                // The check and the set happen under one lock, so only one caller runs the full
                // init. Later callers get onInitSuccess at once after a successful init; any that
                // arrive while the first is still initializing are told its outcome when it ends.
                if (initSuccess) {
                    runOnMainThread(listener::onInitSuccess);
                    return;
                }
                if (initializing) {
                    // The waiter runs on requestExecutor so this caller returns at once. Each
                    // waitForInit call blocks for up to five seconds. The loop stops when
                    // initializing clears or when the thread is interrupted (waitForInit returns
                    // false), and initSuccess then picks which callback to send.
                    requestExecutor.execute(() -> {
                        while (initializing && waitForInit()) {
                        }
                        if (initSuccess) {
                            runOnMainThread(listener::onInitSuccess);
                        } else {
                            runOnMainThread(() -> listener.onInitFailed(10001, "Failed to init sdk"));
                        }
                    });
                    return;
                }
                // Set while still holding initLock, so a second caller that enters the lock after
                // this point takes the waiting branch.
                initializing = true;
            }
            // Only onInitSuccess reads this field; the failure paths use the listener passed down
            // as a parameter.
            initListener = listener;
            // Stored before applyUncaughtExceptionHandler, which returns early while context is
            // null.
            this.context = application.getApplicationContext();
            applyUncaughtExceptionHandler();
            // Assigned before the components are initialised and before saveCustomParams writes
            // its device params.
            LocalDataStore.preferences = application.getSharedPreferences("jiasdk_local_data", Context.MODE_PRIVATE);
            SdkComponents.instance.init(application.getApplicationContext());
            DeviceInfoCollector.getInstance().init(application.getApplicationContext());
            // With no AdConfig, the debug flag and the TrackerConfig permission flags keep their
            // current values.
            if (adConfig != null) {
                saveCustomParams(adConfig);
            }
            ErrorReporter.init(application);
            if (!TextUtils.isEmpty(configInfo)) {
                ErrorReporter.reportEvent(application, 1, 0, configInfo);
            }
            // Returns once the request is sent; success continues in handleInitResponse and
            // failure in handleInitFailure.
            requestInit(appId, application, adConfig, listener);
        } catch (Exception | UnsatisfiedLinkError error) {
            // Clearing the flag and waking waiters lets queued init callers and waiting loads
            // finish; because initSuccess is still false, the waiters report failure.
            initializing = false;
            notifyInitWaiters();
            ErrorReporter.reportError("AdvistaSdk", error);
            AdvistaLog.e("ADVISTA", "Failed to init sdk", error);
            runOnMainThread(() -> listener.onInitFailed(10001, "Failed to init sdk"));
            ErrorReporter.reportEvent(application, 1, 0, ThrowableFormatter.format(error));
        }
    }

    /**
     * Copies debug mode and the data-collection flags into TrackerConfig. When personal
     * recommendation is off, every collection flag is forced to false whatever AdConfig says. Any
     * exception is reported and swallowed, so init goes on.
     */
    public void saveCustomParams(AdConfig adConfig) {
        if (adConfig == null) return;
        try {
            debug = adConfig.isDebug();
            if (adConfig.isUsePersonalRecommend()) {
                TrackerConfig.usePersonalRecommend = true;
                TrackerConfig.canGetGeo = adConfig.isCanGetGeo();
                TrackerConfig.canGetMac = adConfig.isCanGetMac();
                TrackerConfig.canGetAppList = adConfig.isCanGetAppList();
                TrackerConfig.canGetWifiState = adConfig.isCanGetWifiState();
                TrackerConfig.canGetImei = adConfig.isCanGetImei();
                TrackerConfig.canGetOaid = adConfig.isCanGetOaid();
                TrackerConfig.canGetAndroidId = adConfig.isCanGetAndroidId();

            } else {
                TrackerConfig.usePersonalRecommend = false;
                TrackerConfig.canGetGeo = false;
                TrackerConfig.canGetMac = false;
                TrackerConfig.canGetAppList = false;
                TrackerConfig.canGetWifiState = false;
                TrackerConfig.canGetImei = false;
                TrackerConfig.canGetOaid = false;
                TrackerConfig.canGetAndroidId = false;
            }
            // An identifier supplied by the app is stored only when the SDK may not collect it
            // itself, under both a plain key and a custom_ key. Example: canGetImei false and
            // getImei "x" saves "x" as imei and custom_imei.
            if (!TrackerConfig.canGetAndroidId && !TextUtils.isEmpty(adConfig.getAndroidId())) {
                DeviceUtils.saveParam("androidid", adConfig.getAndroidId());
                DeviceUtils.saveParam("custom_android_id", adConfig.getAndroidId());
            }
            if (!TrackerConfig.canGetImei && !TextUtils.isEmpty(adConfig.getImei())) {
                DeviceUtils.saveParam("imei", adConfig.getImei());
                DeviceUtils.saveParam("custom_imei", adConfig.getImei());
            }
            if (!TrackerConfig.canGetOaid && !TextUtils.isEmpty(adConfig.getOaid())) {
                DeviceUtils.saveParam("oaid", adConfig.getOaid());
                DeviceUtils.saveParam("custom_oaid", adConfig.getOaid());
            }
            if (!TrackerConfig.canGetMac && !TextUtils.isEmpty(adConfig.getMac())) {
                DeviceUtils.saveParam("mac", adConfig.getMac());
                DeviceUtils.saveParam("custom_mac", adConfig.getMac());
            }
            if (!TrackerConfig.canGetGeo && !TextUtils.isEmpty(adConfig.getGeo())) {
                DeviceUtils.saveParam("geo", adConfig.getGeo());
                DeviceUtils.saveParam("custom_geo", adConfig.getGeo());
            }
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
        }
    }

    /**
     * 不带 AdConfig 的初始化
     *
     * @param appId    应用 id
     * @param context  Application
     * @param listener 初始化回调
     */
    public void init(String appId, Application context, InitListener listener) {
        // Same as the four-argument init with a null AdConfig, so saveCustomParams is skipped.
        init(appId, context, null, listener);
    }

    public void loadSplashAd(Context context, AdLoadParams adLoadParams, final AdListener listener) {
        // Returns at once; the load and its wait for init run on requestExecutor, and the result
        // comes back through listener.
        requestExecutor.execute(() -> loadSplashAdInternal(listener, context, adLoadParams));
    }

    public void loadRewardVideoAd(Context context, AdLoadParams adLoadParams, final RewardAdListener listener) {
        // Runs on requestExecutor like the other loads, so the caller is never blocked waiting for
        // init.
        requestExecutor.execute(() -> loadRewardVideoAdInternal(listener, context, adLoadParams));

    }

    public void loadNativeAd(Context context, AdLoadParams adLoadParams, final AdListener listener) {
        // Queued on requestExecutor; the native ad is built only after waitForInit lets the load
        // through.
        requestExecutor.execute(() -> loadNativeAdInternal(listener, context, adLoadParams));

    }

    public void loadSelfRenderNativeAd(Activity activity, AdLoadParams adLoadParams, final NativeAdListener listener) {
        // Takes an Activity rather than a Context, and passes it on to SelfRenderAd.
        requestExecutor.execute(() -> loadSelfRenderAdInternal(listener, activity, adLoadParams));
    }

    public void loadInterstitialAd(final Context context, final AdLoadParams adLoadParams, final AdListener listener) {
        // Interstitial loads go through loadPopupAdInternal, which builds a PopupAd.
        requestExecutor.execute(() -> loadPopupAdInternal(listener, context, adLoadParams));
    }

    /**
     * Internal Method: Load a splash ad once init has finished or timed out.
     */
    public static void loadSplashAdInternal(AdListener listener, Context context, AdLoadParams adLoadParams) {
        try {
            // A null listener is only logged; the load still goes ahead without one.
            if (listener == null) {
                AdvistaLog.eLong("ADVISTA", ErrorCodes.messages.get(60011));
            }
            // Blocks this background thread for at most five seconds while init runs. It returns
            // false only on interrupt, which is reported as 10003. After a timeout it returns
            // true, so the load goes ahead even if init has not finished.
            if (!waitForInit()) {
                ErrorCodes.notifyError(10003, listener);
                return;
            }
            // A random UUID with its dashes removed gives 32 hex characters. The same id is handed
            // to the ad object and stored as the c_request_id device param.
            String requestId = UUID.randomUUID().toString().replace("-", "");
            DeviceUtils.putParam("c_request_id", requestId);  //全局唯一id
            new SplashAd(context, requestId, adLoadParams, listener).m();
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
            AdvistaLog.e("ADVISTA", "Error loading splash ad", e);
            if (listener != null) {
                // Any exception during setup is reported with code 60010 and the exception's
                // message appended.
                listener.onLoadError(60010, "Failed to load splash ad: " + e.getMessage());
            }
        }
    }

    /**
     * Internal Method: Load an interstitial (popup) ad once init has finished or timed out.
     */
    public static void loadPopupAdInternal(AdListener listener, Context context, AdLoadParams adLoadParams) {
        try {
            if (listener == null) {
                AdvistaLog.eLong("ADVISTA", ErrorCodes.messages.get(60011));
            }
            // Same wait-then-load order as the splash load; an interrupted wait is reported as
            // 10003.
            if (!waitForInit()) {
                ErrorCodes.notifyError(10003, listener);
                return;
            }
            // Each interstitial load gets its own request id, stored under the same c_request_id
            // key.
            String requestId = UUID.randomUUID().toString().replace("-", "");
            DeviceUtils.putParam("c_request_id", requestId);  //全局唯一id
            new PopupAd(context, requestId, adLoadParams, listener).m();
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
            AdvistaLog.e("ADVISTA", "Error loading interstitial ad", e);
            if (listener != null) {
                listener.onLoadError(60010, "Failed to load interstitial ad: " + e.getMessage());
            }
        }
    }

    /**
     * Internal Method: Load a RewardVideoAd once init has finished or timed out.
     */
    public static void loadRewardVideoAdInternal(RewardAdListener listener, Context context, AdLoadParams adLoadParams) {
        try {
            if (listener == null) {
                AdvistaLog.eLong("ADVISTA", ErrorCodes.messages.get(60011));
            }
            // An interrupted wait is passed to ErrorCodes.notifyError with the reward listener.
            if (!waitForInit()) {
                ErrorCodes.notifyError(10003, listener);
                return;
            }
            String requestId = UUID.randomUUID().toString().replace("-", "");
            DeviceUtils.putParam("c_request_id", requestId);  //全局唯一id
            new RewardVideoAd(context, requestId, adLoadParams, listener).m();
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
            AdvistaLog.e("ADVISTA", "Error loading rewardVideo ad", e);
            if (listener != null) {
                listener.onLoadError(60010, "Failed to load rewardVideo ad: " + e.getMessage());
            }
        }
    }

    /**
     * Internal Method: Load a NativeAd once init has finished or timed out.
     */
    public static void loadNativeAdInternal(AdListener listener, Context context, AdLoadParams adLoadParams) {
        try {
            if (listener == null) {
                AdvistaLog.eLong("ADVISTA", ErrorCodes.messages.get(60011));
            }
            // The native load follows the same order: log a null listener, wait for init, then
            // build a FeedsAd.
            if (!waitForInit()) {
                ErrorCodes.notifyError(10003, listener);
                return;
            }
            String requestId = UUID.randomUUID().toString().replace("-", "");
            DeviceUtils.putParam("c_request_id", requestId);  //全局唯一id
            new FeedsAd(context, requestId, adLoadParams, listener).m();
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
            AdvistaLog.e("ADVISTA", "Error loading native ad", e);
            if (listener != null) {
                listener.onLoadError(60010, "Failed to load native ad: " + e.getMessage());
            }
        }
    }

    /**
     * Internal Method: Load a selfRenderNativeAd once init has finished or timed out.
     */
    public static void loadSelfRenderAdInternal(NativeAdListener listener, Activity context, AdLoadParams adLoadParams) {
        try {
            if (listener == null) {
                AdvistaLog.eLong("ADVISTA", ErrorCodes.messages.get(60011));
            }
            // Unlike the other loads, this one reports 10003 itself and skips the call when
            // listener is null.
            if (!waitForInit()) {
                if (listener != null) {
                    listener.onLoadError(10003, ErrorCodes.messages.get(10003));
                }
                return;
            }
            String requestId = UUID.randomUUID().toString().replace("-", "");
            DeviceUtils.putParam("c_request_id", requestId);  //全局唯一id
            new SelfRenderAd(context, requestId, adLoadParams, listener).j();
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
            AdvistaLog.e("ADVISTA", "Error loading selfRender ad", e);
            if (listener != null) {
                listener.onLoadError(60010, "Failed to load selfRender ad: " + e.getMessage());
            }
        }
    }

    /**
     * Returns the SDK version.
     *
     * @return SDK version name
     */

    public static String geVersion() {
        // Returns a fixed version string.
        return "1.9.2";
    }

    /**
     * Returns if the sdk is a release build
     *
     * @return Returns true if a release build. False otherwise.
     */
    public static boolean getReleaseBuild() {
        // Returns a constant, so every build reports itself as a release build.
        return true;
    }

    /**
     * Sets the uncaught exception handler state
     *
     * @param enabled whether the crash handler should be installed
     */
    public void setUncaughtExceptionHandlerEnabled(boolean enabled) {
        // Applied immediately; before init stores context, applyUncaughtExceptionHandler returns
        // early, and the flag takes effect when init calls it.
        this.uncaughtExceptionHandlerEnabled = enabled;
        applyUncaughtExceptionHandler();
    }

    /**
     * Returns true if the uncaught exception handler is enabled
     *
     * @return uncaughtExceptionHandlerState
     */
    public boolean isUncaughtExceptionHandlerEnabled() {
        return uncaughtExceptionHandlerEnabled;
    }

    /**
     * Waits up to five seconds for init to finish when invoked while the SDK is initializing.
     * <p>
     * Returns {@code false} only if the waiting thread was interrupted, {@code true} otherwise.
     *
     * @return {@code boolean}
     */
    public static boolean waitForInit() {
        // Fast path without taking the lock once init has succeeded.
        if (initSuccess) {
            return true;
        }
        // initializing is checked again after taking the lock. If init finished in between,
        // notifyAll has already run and waiting would simply sit out the full timeout.
        if (initializing) {
            synchronized (initLock) {
                if (!initializing) {
                    return true;
                }
                try {
                    // wait releases initLock while blocked. A notifyAll, a spurious wake-up and
                    // the 5000 ms timeout all lead to true. Example: an init that takes 8 s makes
                    // this call return true after 5 s with initializing still set.
                    initLock.wait(5000L);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that wait cleared, so code higher up the stack
                    // can still see it.
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Releases every thread blocked in {@link #waitForInit()}.
     * Called on init completion, whether success or failure.
     */
    public static void notifyInitWaiters() {
        // notifyAll must be called while holding initLock's monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (initLock) {
            initLock.notifyAll();
        }
    }

    /**
     * Applies the response from /adn/v2/init. On success the SDK becomes ready; failures are
     * surfaced through the listener supplied to {@link #init}.
     */
    public final void handleInitResponse(Context context, AdConfig adConfig, InitListener listener, String jsonResponse) {
        // Parse errors and errors thrown by applyInitResponse are both caught below and turned
        // into an init failure.
        try {
            InitResponse initResponse = InitResponseParser.parse(jsonResponse);
            // Applied before the code is checked, so a failing response can still set the tracking
            // URL.
            if (!TextUtils.isEmpty(initResponse.trackUrl)) {
                TrackerConfig.trackUrl = initResponse.trackUrl;
            }
            // Only code 0 counts as success; any other code takes the failure branch.
            if (initResponse.code == 0) {
                // 重置sessionId
                DeviceUtils.sessionId = UUID.randomUUID().toString();
                DeviceUtils.sessionStartTime = System.currentTimeMillis();
                // The first-init timestamp is written only while none is stored, so later inits
                // keep the first value.
                if (TextUtils.isEmpty(DeviceUtils.getOnetime())) { // 当前时间存入配置
                    DeviceUtils.saveParam("onetime", System.currentTimeMillis() + "");
                }
                // Reapplied on the main thread once the server has accepted init.
                runOnMainThread(() -> applyUncaughtExceptionHandler());
                // 保存ip
                if (!TextUtils.isEmpty(initResponse.ip)) {
                    DeviceUtils.saveParam("ip", initResponse.ip);
                    applyInitResponse(context, initResponse);
                } else {
                    TaskRunner.runAsync(new InitResponseTask(this, context, adConfig, initResponse));
                }
            } else { // Init failure
                // Server-side failure: waiters are released first, then the mapped code and
                // message go to the listener.
                initializing = false;
                notifyInitWaiters();
                ErrorReporter.reportEvent(context, 1, 0, ErrorCodes.errorMessage(initResponse.code));
                runOnMainThread(() -> reportInitFailure(listener, initResponse));
                ErrorReporter.reportInitError(context, ErrorCodes.errorMessage(initResponse.code));
            }
        } catch (Exception error) {
            // Any exception here, such as unparsable JSON, clears initializing and reports failure
            // with code 10001.
            initializing = false;
            notifyInitWaiters();
            ErrorReporter.reportEvent(context, 1, -1, ThrowableFormatter.format(error));
            ErrorReporter.reportError("AdvistaSdk", error);
            AdvistaLog.e("ADVISTA", "Error processing initialization response", error);
            final Runnable notice = () -> listener.onInitFailed(10001, "Initialization response processing failed");
            runOnMainThread(notice);
            ErrorReporter.reportInitError(context, "Response processing error: " + error.getMessage());
        }
    }

    /**
     * Reports an init request failure through the ErrorReporter and listener.
     */
    public static void handleInitFailure(Context context, InitListener listener, int responseCode, String message) {
        // responseCode is not part of the message sent to the listener; an empty message is
        // replaced by the message stored for 60010.
        initializing = false;
        notifyInitWaiters();
        ErrorReporter.reportEvent(context, 1, -1, message);
        String errMsg = TextUtils.isEmpty(message) ? ErrorCodes.messages.get(60010) : message;
        final Runnable notice = () -> listener.onInitFailed(10001, errMsg);
        runOnMainThread(notice);
        ErrorReporter.reportInitError(context, "");
    }

    /**
     * Sends the request to /adn/v2/init that bootstraps the SDK.
     */
    public final void requestInit(String appId, Application application, AdConfig adConfig, InitListener listener) {
        // The Application is kept as a Context for the lambdas below.
        final Context appContext = application;
        // applyInitResponse later puts the server's appId under the same key.
        DeviceUtils.putParam("appid", appId);
        try {
            JSONObject requestBody = RequestParamBuilder.build(application, appId);
            // The init endpoint path is appended to serverHost.
            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder(serverHost + "/adn/v2/init");
            requestBuilder.body = requestBody.toString();
            // Both callbacks receive the listener passed in, the application's listener.
            requestBuilder.onSuccess = (jsonResponse) -> handleInitResponse(appContext, adConfig, listener, jsonResponse);
            requestBuilder.onFailure = (responseCode, message) -> handleInitFailure(appContext, listener, responseCode, message);
            // Sending is the last step; an exception from building or sending is caught below and
            // reported as a failure.
            requestBuilder.send(); // 发送
        } catch (Exception error) {
            // A request that can't be built clears initializing and wakes waiters, just as a
            // failed request does.
            initializing = false;
            notifyInitWaiters();
            ErrorReporter.reportEvent(application, 1, 0, ThrowableFormatter.format(error));
            AdvistaLog.e("ADVISTA", "Failed to create init request", error);
            runOnMainThread(() -> listener.onInitFailed(10001, "Failed to create init request"));
        }
    }

    /**
     * 与Init结果交互
     *
     * @param context      上下文
     * @param initResponse 初始化响应
     */
    public final void applyInitResponse(final Context context, InitResponse initResponse) {
        // Reads appInfo and reportConfig without null checks; an exception here is caught by
        // handleInitResponse and turned into an init failure.
        DeviceUtils.putParam("appid", initResponse.appInfo.appId);
        TrackerConfig.windowLoadInterval = initResponse.reportConfig.windowLoadInterval;
        TrackerConfig.appStartInterval = initResponse.reportConfig.appStartInterval;
        TrackerConfig.viewOnscreenInterval = initResponse.reportConfig.viewOnscreenInterval;
        TrackerConfig.appInstallInterval = initResponse.reportConfig.appInstallInterval;
        TrackerConfig.activeUserInterval = initResponse.reportConfig.activeUserInterval;
        TrackerConfig.activeThirdInterval = initResponse.reportConfig.activeThirdInterval;
        TrackerConfig.startThirdRetries = initResponse.reportConfig.startThirdRetries;
        TrackerConfig.launchThirdRetries = initResponse.reportConfig.launchThirdRetries;
        TrackerConfig.actionListInterval = initResponse.reportConfig.actionListInterval;
        // The server can only narrow app-list collection. Local true with server false gives
        // false, and local false stays false whatever the server sends.
        if (TrackerConfig.canGetAppList) TrackerConfig.canGetAppList = initResponse.appInfo.collectAppList;
        if (!TextUtils.isEmpty(initResponse.reportHosts)) {
            // A comma-separated list is split as-is without trimming. Example: "a,b" becomes [a,
            // b], and "a, b" keeps the leading space in " b".
            TrackerConfig.reportHosts = Arrays.asList(initResponse.reportHosts.split(","));
        }
        TrackerConfig.checkPackageName = initResponse.appInfo.checkPackageName;
        TrackerConfig.deviceIdSampleRate = initResponse.reportConfig.deviceIdSampleRate;
        TrackerConfig.exposureSampleRate = initResponse.reportConfig.exposureSampleRate;
        TrackerConfig.startReportUrl = initResponse.appInfo.startReportUrl;
        TrackerConfig.monitorReportUrl = initResponse.appInfo.monitorReportUrl;
        DeviceUtils.putParam("app_package", initResponse.appInfo.appPackage);
        DeviceUtils.putParam("app_name", initResponse.appInfo.appName);
        DeviceUtils.putParam("ver", initResponse.appInfo.version);
        DeviceUtils.putParam("local_app_name", initResponse.appInfo.localAppName);
        // local_app_version is always put as null here, while the other local_ values come from
        // the response.
        DeviceUtils.putParam("local_app_version", null);
        DeviceUtils.putParam("local_app_package", initResponse.appInfo.localAppPackage);
        String logRules = initResponse.appInfo.logRules;
        String timelyLogRules = initResponse.appInfo.timelyLogRules;
        // 重建日志规则表，解析失败时清空
        synchronized (ErrorReporter.ruleLock) {
            try {
                HashMap logRuleMap = ErrorReporter.logRules;
                logRuleMap.clear();
                HashMap timelyLogRuleMap = ErrorReporter.timelyLogRules;
                timelyLogRuleMap.clear();
                JSONArray logRuleArray = null;
                // An unparsable rule string is reported and its array left null before being
                // passed to fillRules.
                if (!TextUtils.isEmpty(logRules)) {
                    try {
                        logRuleArray = new JSONArray(logRules);
                    } catch (Exception e) {
                        ErrorReporter.reportError("LogUtils", new Exception("Failed to parse JSON array: " + logRules, e));
                    }
                }
                JSONArray timelyLogRuleArray = null;
                if (!TextUtils.isEmpty(timelyLogRules)) {
                    try {
                        timelyLogRuleArray = new JSONArray(timelyLogRules);
                    } catch (Exception e) {
                        ErrorReporter.reportError("LogUtils", new Exception("Failed to parse JSON array: " + timelyLogRules, e));
                    }
                }
                ErrorReporter.fillRules(logRuleArray, logRuleMap);
                ErrorReporter.fillRules(timelyLogRuleArray, timelyLogRuleMap);
            } catch (Exception e) {
                // Any other error empties both maps.
                ErrorReporter.logRules.clear();
                ErrorReporter.timelyLogRules.clear();
                ErrorReporter.reportError("LogUtils", e);
            }
        }
        //OAID初始化
        if (TrackerConfig.canGetOaid) {
            try {
                if (context.getApplicationContext() instanceof Application) {
                    OaidHelper.init((Application) context.getApplicationContext());
                    // OaidInitCallback receives this instance and the context; per onInitSuccess's
                    // doc, init completes when OAID setup finishes.
                    TaskRunner.runWithContext(context, new OaidInitCallback(this, context));
                }
            } catch (Exception e) {
                ErrorReporter.reportError("AdvistaSdk", e);
                AdvistaLog.e("ADVISTA", "Error during OAID initialization", e);
                // An OAID failure is logged and init still completes as a success.
                onInitSuccess(context);
                return;
            }
        } else {
            onInitSuccess(context);
        }
    }

    /**
     * Called when OAID initialization completes or is skipped
     *
     * @param context Application context
     */
    public final void onInitSuccess(final Context context) {
        try {
            // The flags are set and waiters woken before any reporting, so blocked ad loads resume
            // straight away.
            initSuccess = true;
            initializing = false;
            notifyInitWaiters();
            // 初始化成功
            ErrorReporter.reportEvent(context, 1, 0, "");
            ErrorReporter.reportInitDuration(context, System.currentTimeMillis() - initStartTime);
            ErrorReporter.flush(context);
            // A text summary of the privacy flags and debug mode, sent below as an event and kept
            // in configInfo.
            configInfo = "adConfig isUsePersonalRecommend : " + TrackerConfig.usePersonalRecommend + " isDebug : " + debug + " IS_CAN_GET_GEO : " + TrackerConfig.canGetGeo + " IS_CAN_GET_MAC : " + TrackerConfig.canGetMac + " IS_CAN_GET_APP_LIST : "
                    + TrackerConfig.canGetAppList + " IS_CAN_GET_WIFI_STATE : " + TrackerConfig.canGetWifiState + " IS_CAN_GET_IMEI : " + TrackerConfig.canGetImei + "IS_CAN_GET_OAID : " + TrackerConfig.canGetOaid + " IS_CAN_GET_ANDROID_ID : " + TrackerConfig.canGetAndroidId + "";
            ErrorReporter.reportEvent(context, 1, 0, configInfo);
            // The volatile field is read once into a local, so the null check and the callback use
            // the same listener.
            InitListener listener = initListener;
            if (listener != null) {
                runOnMainThread(listener::onInitSuccess);
            }
        } catch (Exception e) {
            ErrorReporter.reportError("AdvistaSdk", e);
            AdvistaLog.e("ADVISTA", "Error in init success callback", e);
        }
    }

    /**
     * Applies the uncaught exception handling state
     */
    public final void applyUncaughtExceptionHandler() {
        // The crash handler needs the application context; without it nothing is installed or
        // removed.
        if (context == null) {
            return;
        }
        if (uncaughtExceptionHandlerEnabled) {
            CrashReporter crashReporter = CrashReporter.instance;
            // Locking on the reporter stops two concurrent calls from both capturing and replacing
            // the default handler.
            synchronized (crashReporter) { //同步锁
                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                // If the reporter is already the default handler, previousHandler is left as it
                // is, so the reporter never records itself as its own previous handler.
                if (defaultHandler != crashReporter) {
                    crashReporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(crashReporter);  //替换默认异常处理器
                }
                // The reporter's context is refreshed on every call, even when it was already
                // installed.
                crashReporter.context = context.getApplicationContext();
            }
        } else {
            // Disabling goes through CrashReporter.uninstall.
            CrashReporter.instance.uninstall(); //取消
        }
    }
}
