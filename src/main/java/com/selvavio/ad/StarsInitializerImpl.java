/*
 * Initializes the ad SDK. init checks its arguments and sets up the core SDK, statistics and
 * tracker. It then either applies a config cached in SharedPreferences and refreshes it in the
 * background, or requests a config from the server. applyConfig decrypts and parses a config
 * response, stores the media id, slot configs and log settings, and marks initialization
 * successful before calling the callback. Results go to the InitCallback and are also sent as
 * statistics events timed from initStartTime, while the static initSuccess and slotConfigs hold
 * the outcome across instances.
 */
package com.selvavio.ad;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdViewRegistry;
import com.selvavio.ad2.CryptoUtils;
import com.selvavio.model.ConfigParser;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.SDKInfo;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.DeviceInfoImpl;
import com.selvavio.core.util.NetworkUtils;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.core.util.SAExecutorUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.StarsInitializer;
import com.selvavio.open.logging.StarsLog;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class StarsInitializerImpl implements StarsInitializer {

    /**
     * Static, so it is shared by all instances; only applyConfig sets it, always to true, and
     * isInitSuccess reads it.
     */
    public static boolean initSuccess = false;
    /**
     * Success and failure statistics report the elapsed time measured from this value.
     */
    public long initStartTime;
    /**
     * A raw list of ConfigBean.SlotConfigBean from the last applied config, replaced each time a
     * config is parsed.
     */
    public static List slotConfigs;

    // ==================== 公共方法 ====================

    /**
     * 获取广告管理器
     */
    @Override
    public StarsAdManage getAdManager() {
        return AdManagerImpl.INSTANCE;
    }

    /**
     * 初始化
     */
    @Override
    public void init(Context context, SelvaVioConfig config, InitCallback callback) {
        // Recorded before validation so that argument failures also report a duration.
        initStartTime = System.currentTimeMillis();

        // 前置校验
        if (callback == null) {
            reportInitFailure(new StarsAdError("9912", "callback is null"), null);
            return;
        }
        if (context == null) {
            reportInitFailure(new StarsAdError("9912", "context is null"), callback);
            return;
        }
        if (config == null) {
            reportInitFailure(new StarsAdError("9912",
                    context.getString(ResourcesUtils.getStringId(context, "stars_init_config_param_error"))), callback);
            return;
        }
        // An app id of zero is rejected as unset.
        if (config.getAppId() == 0) {
            reportInitFailure(new StarsAdError("10003",
                    context.getString(ResourcesUtils.getStringId(context, "stars_init_app_id_param_error"))), callback);
            return;
        }
        if (TextUtils.isEmpty(config.getAppSecret())) {
            reportInitFailure(new StarsAdError("10003",
                    context.getString(ResourcesUtils.getStringId(context, "stars_init_app_secret_param_error"))), callback);
            return;
        }
        if (config.getConfig() == null) {
            reportInitFailure(new StarsAdError("10003",
                    context.getString(ResourcesUtils.getStringId(context, "stars_init_privacy_param_error"))), callback);
            return;
        }

        try {
            // 初始化核心SDK
            SDKInfo sdkInfo = new SDKInfo("1.3.04", 1304);
            // The core SDK is set up before the first statistics event and before any config
            // request.
            StarsCoreSdk.getInstance().init(context.getApplicationContext(), sdkInfo, config);
            StatisticsImpl.getInstance().sendBuriedData("init", new BuriedDataBuilder().setInit("a0"));

            // 初始化追踪器
            if (NetworkUtils.isNetworkAvailable()) {
                AdTracker.init();
            }

            // 异步执行
            SAExecutorUtils.getInstance().getSingleThreadPool().execute(new CacheCleanupTask(context));

            // 读取本地配置
            SharedPreferences prefs = context.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE);
            String savedConfig = prefs.getString("init_config", "");

            // Without a cache, the outcome reaches the callback only through the network response.
            // With a cache, the callback is answered from the cached config at once, and the
            // refresh response later goes to ConfigSaveHandler together with the old cached
            // string.
            if (TextUtils.isEmpty(savedConfig)) {
                // 首次初始化：请求网络
                requestConfig(context, config, callback);
            } else {
                // 使用缓存初始化
                try {
                    JSONObject cachedJson = new JSONObject(savedConfig);
                    // A corrupt cached config is dropped and a fresh config is requested from the
                    // network instead.
                    applyConfig(context, cachedJson, callback);
                    // 异步更新配置
                    fetchConfig(context, config, savedConfig);
                } catch (Exception e) {
                    // This is reached mainly when the cached string is not valid JSON, since
                    // applyConfig and fetchConfig catch their own exceptions.
                    StarsLog.e(e, "初始化失败");
                    prefs.edit().remove("init_config").apply();
                    requestConfig(context, config, callback);
                }
            }
        } catch (Exception e) {
            // Any exception from the setup steps above is reported as 10001 with the exception
            // text.
            reportInitFailure(new StarsAdError("10001", e.toString()), callback);
        }
    }

    /**
     * 是否初始化成功
     */
    @Override
    public boolean isInitSuccess() {
        return initSuccess;
    }

    // ==================== 配置处理 ====================

    /**
     * 请求初始化配置（首次初始化）
     */
    public final void requestConfig(Context context, SelvaVioConfig selvaVioConfig, InitCallback callback) {
        try {
            // Same request as fetchConfig, but InitResponseHandler receives this instance and the
            // callback, so the server response decides the init outcome; if building the request
            // throws, 10001 is reported at once.
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addConfigHeader();
            // The clientId header carries the app id as a decimal string.
            httpClient.addHeader("clientId", String.valueOf(selvaVioConfig.getAppId()));

            // If encryption fails, buildConfigRequest returns an empty string and that is posted
            // as the body.
            String requestData = buildConfigRequest(selvaVioConfig);
            URL url = new URL("https", "sdk-config.example", "/sdk_config/v3/config");

            httpClient.post(url.toString(), requestData, new InitResponseHandler(this, context, callback));
        } catch (Exception e) {
            StarsLog.e(e, "初始化失败");
            reportInitFailure(new StarsAdError("10001",
                    context.getString(ResourcesUtils.getStringId(context, "stars_init_exception"))), callback);
        }
    }

    /**
     * 异步获取配置（缓存初始化后更新）
     */
    public static void fetchConfig(Context context, SelvaVioConfig selvaVioConfig, String cachedConfig) {
        // Background refresh: any failure to build or send it is swallowed and the callback is not
        // involved, so the result from the cached config stands.
        try {
            IHttpClient httpClient = HttpClientFactory.getAsyncClient();
            httpClient.addConfigHeader();
            httpClient.addHeader("clientId", String.valueOf(selvaVioConfig.getAppId()));

            String requestData = buildConfigRequest(selvaVioConfig);
            URL url = new URL("https", "sdk-config.example", "/sdk_config/v3/config");

            httpClient.post(url.toString(), requestData, new ConfigSaveHandler(context, cachedConfig));
        } catch (Exception ignored) {
        }
    }

    /**
     * 应用配置
     */
    public final void applyConfig(Context context, JSONObject response, InitCallback callback) {
        try {
            // The response must hold a boolean "encrypted" and a string "data"; a missing key
            // throws JSONException, which is reported below as 10001.
            boolean encrypted = response.getBoolean("encrypted");
            String configData = response.getString("data");

            if (encrypted) {
                // Encrypted payloads are decrypted with the app secret held in CoreConstant.
                configData = CryptoUtils.decrypt(configData, CoreConstant.APP_SECRET);
            }

            ConfigBean configBean = ConfigParser.parse(configData);

            // 保存配置
            CoreConstant.MEDIA_ID = configBean.getAppConfig().getMediaId();
            // The media id and slot list are kept in static fields, so a later config overwrites
            // them.
            slotConfigs = configBean.getSlotConfig();
            List<String> appList = configBean.getAppConfig().getAppList();
            // An empty app list leaves the device info's earlier list as it was.
            if (!appList.isEmpty()) {
                DeviceInfoImpl.getInstance().setImportantAppList(appList.toArray(new String[0]));
            }

            // 初始化日志配置
            ConfigBean.LogConfig logConfig = configBean.getAppConfig().getLogConfig();
            // Maps each slot id to its debug-log flag in slot order; a repeated slot id keeps its
            // first position but takes the later flag.
            LinkedHashMap<Long, Boolean> debugMap = new LinkedHashMap<>();
            for (Object obj : slotConfigs) {
                ConfigBean.SlotConfigBean slot = (ConfigBean.SlotConfigBean) obj;
                debugMap.put(slot.getSlotId(), slot.isDebugLog());
            }
            StarsCoreSdk.getInstance().setLogConfig(logConfig);
            StarsLog.init(debugMap, logConfig);

            // The cast requires the application context to be an Application; a ClassCastException
            // is caught below as an init failure.
            AdViewRegistry.ResourceReleaser.init((Application) context.getApplicationContext());

            // 初始化成功
            initSuccess = true;
            StarsLog.d("sdk init success");
            callback.onSuccess();
            // Elapsed time example: a start at 1000 ms and a finish at 1450 ms report 450.
            StatisticsImpl.getInstance().sendBuriedData("init_success",
                    new BuriedDataBuilder().setInitSuccess("a0",
                            System.currentTimeMillis() - initStartTime));
        } catch (Exception e) {
            StarsLog.e(e, "初始化失败");
            reportInitFailure(new StarsAdError("10001",
                    context.getString(ResourcesUtils.getStringId(context, "stars_init_exception"))), callback);
        }
    }

    /**
     * 报告初始化失败
     */
    public final void reportInitFailure(StarsAdError error, InitCallback callback) {
        // Accepts a null callback, used when the callback argument itself is missing; the
        // statistics event is still sent, and any exception here is swallowed so reporting a
        // failure never throws.
        try {
            if (callback != null) {
                callback.onFail(error);
            }
            StatisticsImpl.getInstance().sendBuriedData("init_fail",
                    new BuriedDataBuilder().setInitFail("a0",
                            System.currentTimeMillis() - initStartTime,
                            error.getCode(),
                            error.getMsg()));
        } catch (Exception ignored) {
        }
    }

    /**
     * 构建配置请求数据
     */
    public static String buildConfigRequest(SelvaVioConfig selvaVioConfig) {
        // Builds the device and app fields as JSON and returns them encrypted with the app secret.
        try {
            JSONObject json = new JSONObject();
            json.put("app_id", selvaVioConfig.getAppId());
            json.put("sdk_version", "v1.3.04");
            json.put("os", DeviceInfoImpl.getInstance().getOs());
            json.put("os_version", DeviceInfoImpl.getInstance().getOsv());
            json.put("device_type", DeviceInfoImpl.getInstance().getDevice_type());
            json.put("device_brand", DeviceInfoImpl.getInstance().getBrand());

            String m2r = DeviceInfoImpl.getInstance().getM2r();
            String m0r = DeviceInfoImpl.getInstance().getM0r();
            String m1r = DeviceInfoImpl.getInstance().getM1r();

            // device_id is the first non-empty of m2r (type 4) and m0r (type 2), else m1r (type 3)
            // even if empty; for example, an empty m2r and an m0r of "abc" give device_id "abc"
            // with type 2.
            if (!TextUtils.isEmpty(m2r)) {
                json.put("device_id", m2r);
                json.put("device_id_type", 4);
            } else if (!TextUtils.isEmpty(m0r)) {
                json.put("device_id", m0r);
                json.put("device_id_type", 2);
            } else {
                json.put("device_id", m1r);
                json.put("device_id_type", 3);
            }

            json.put("app_package_name", DeviceInfoImpl.getInstance().getPackageName());
            json.put("app_version", DeviceInfoImpl.getInstance().getAppVersion());

            return CryptoUtils.encrypt(json.toString(), CoreConstant.APP_SECRET);
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception.
            return "";
        }
    }

}
