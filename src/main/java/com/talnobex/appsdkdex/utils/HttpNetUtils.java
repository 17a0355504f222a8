/*
 * Talks to the configuration and tracking servers and applies their answers to process-wide state.
 * fetchAppConfig turns a request bean into JSON, compresses it, encrypts it with the app token and
 * posts it. doFetchAppConfigResponse reverses those steps and, on code 0, updates base URLs, sets
 * up the creative filter and persists the config; each of its failures is logged, reported and
 * passed to the listener. The creative filter compares the blacklist URL with the one stored in
 * preferences and either downloads a new list or loads the cached file into ConstantInfo.Config.
 * Responses that arrive on the UI thread are moved to a thread pool before parsing.
 */
package com.talnobex.appsdkdex.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnobex.appsdkdex.WMDexAdHelper;
import com.talnobex.common.bean.ActionReqBean;
import com.talnobex.common.bean.AppConfigReqBean;
import com.talnobex.common.bean.AppConfigRespBean;
import com.talnobex.common.bean.Appconfig;
import com.talnobex.common.bean.SdkMediationAppResp;
import com.talnobex.common.runnable.HasTypeRunnable;
import com.talnobex.common.utils.AppConfigUtil;
import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.DebugLog;
import com.talnobex.common.utils.GsonUtils;
import com.talnobex.common.utils.PrivateInfoHelper;
import com.talnobex.common.utils.ReportUtils;
import com.talnobex.common.utils.SharedPreferencesHelper;
import com.talnobex.common.utils.ThreadUtils;
import com.talnobex.okhttp.OkHttp;
import com.talnobex.okhttp.callback.ByteCallback;
import com.talnobex.okhttp.callback.StringCallback;
import com.talnobex.okhttp.model.Response;
import com.talnobex.okhttp.request.PostRequest;
import com.talnobex.okhttp.utils.AesUtil;
import com.talnobex.okhttp.utils.GZIPUtils;

import java.util.Arrays;

import ad.monitor.AppRequestHelper;
import ad.monitor.RewardAdWrapper;
import ad.monitor.StringDecoder;

/**
 * 处理网络请求
 */
public class HttpNetUtils {

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    public static volatile HttpNetUtils httpNetUtils = null;

    /**
     * The outer check avoids the lock once the instance exists; the inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static HttpNetUtils getInstance() {
        if (httpNetUtils == null) {
            synchronized (HttpNetUtils.class) {
                if (httpNetUtils == null) {
                    httpNetUtils = new HttpNetUtils();
                }
            }
        }
        return httpNetUtils;
    }

    /**
     * AppConfig请求结果回调
     */
    public interface ICommonListener {
        /**
         * Called only after the response parsed with code 0 and all save steps ran.
         */
        void onSuccess();

        /**
         * msg is the same text that was logged and sent to ReportUtils.
         */
        void onFailed(String msg);
    }

    /**
     * 从云端获取AppConfig
     */
    public void fetchAppConfig(final Context context, final ICommonListener commonListener) {
        try {
            AppConfigReqBean reqBean = AppRequestHelper.buildConfigRequest(context, ConstantInfo.getAppToken(), ConstantInfo.getAppKey());
            String jsonStr = GsonUtils.getInstance().toJson(reqBean);
            String accUrl = ConstantInfo.getRealNameUrl() + StringDecoder.decode("tel0bqq0nd/bqj");
            // JSON is compressed first and then encrypted with the app token;
            // doFetchAppConfigResponse decrypts and then unzips, so both sides must change
            // together.
            byte[] encryptResult = AesUtil.encryptByt(GZIPUtils.compress(jsonStr, StringDecoder.decode("vug.9")), ConstantInfo.getAppToken());
            PostRequest postRequest = OkHttp.post(accUrl).upBytes(encryptResult);
            postRequest.execute(new ByteCallback() {
                @Override
                public void onSuccess(final Response<byte[]> response) {
                    // 解析
                    if (ThreadUtils.isUIThread(StringDecoder.decode("gfudiBqqDpogjh.poTvddftt"))) {
                        ThreadUtils.runOnThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                doFetchAppConfigResponse(context, response, commonListener);
                            }
                        });
                    } else {
                        doFetchAppConfigResponse(context, response, commonListener);
                    }
                }

                @Override
                public void onError(Response<byte[]> response) {
                    super.onError(response);
                    // Stays empty when the response or its exception is null, so the error text
                    // then holds only the fixed prefix.
                    String eStr = "";
                    if (response != null) {
                        Throwable e = response.getException();
                        if (e != null) {
                            eStr = response.code() + StringDecoder.decode("-") + response.getException();
                        }
                    }
                    String errStr = StringDecoder.decode("gfudi!bqq!dpogjh!poFssps-") + eStr;
                    DebugLog.common_e(errStr);
                    if (commonListener != null) commonListener.onFailed(errStr);
                    // Report code 200006 is shared by the config request, config response and
                    // global variable failures in this class.
                    ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), errStr);
                }
            });
        } catch (Throwable e) {
            // Covers failures while building, serializing, compressing or encrypting the request;
            // here onFailed runs synchronously on the caller's thread, before any network call.
            String errStr = StringDecoder.decode("gfudi!bqq!dpogjh!gbjm-") + Log.getStackTraceString(e);
            DebugLog.common_e(errStr);
            if (commonListener != null) commonListener.onFailed(errStr);
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), errStr);
        }
    }

    /**
     * Decrypts the body with the app token, unzips it to JSON and parses AppConfigRespBean;
     * exceptions anywhere in this path, including a null body or a null nbr object, land in the
     * catch below and become onFailed.
     */
    public void doFetchAppConfigResponse(Context context, Response<byte[]> response, ICommonListener commonListener) {
        try {
            byte[] dec = AesUtil.decryptToByte(response.body(), ConstantInfo.getAppToken(), StringDecoder.decode("gfudiBqqDpogjhSftqpotf"));
            String result = GZIPUtils.unZipStringToByte(dec);
            AppConfigRespBean bean = GsonUtils.getInstance().fromJson(result, AppConfigRespBean.class);
            // Success requires code 0; a non-null bean whose getNbr() is null throws here and is
            // handled by the catch.
            if (bean != null && bean.getNbr().getCode() == 0) {
                //保存变量赋值-realm,track等
                updateGlobalVariable(context, bean);
                //初始化创意过滤配置
                initAdBlackListConfig(bean, context);
                //双重保存-Appconfig
                saveAppConfig(context, bean);
                // onSuccess comes last, so listeners see the new URLs, filter settings and saved
                // config already in place.
                if (commonListener != null) commonListener.onSuccess();
            } else {
                String errStr = StringDecoder.decode("gfudi!bqq!dpogjh!sftqpotf!gbjm-");
                // Code and message are appended only when the nbr object exists; a null bean keeps
                // just the prefix.
                if (bean != null && bean.getNbr() != null) {
                    errStr = errStr + bean.getNbr().getCode() + StringDecoder.decode("-") + bean.getNbr().getMsg();
                }
                DebugLog.common_e(errStr);
                if (commonListener != null) commonListener.onFailed(errStr);
                ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), errStr);
            }
        } catch (Throwable e) {
            String errStr = StringDecoder.decode("gfudi!bqq!dpogjh!sftqpotf!gbjm-") + Log.getStackTraceString(e);
            DebugLog.common_e(errStr);
            if (commonListener != null) commonListener.onFailed(errStr);
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), errStr);
        }
    }


    /**
     * 获取App配置V2
     */
    public void fetchAppConfigV2(HasTypeRunnable runnable) {
        // Built from the current real-name URL, so a realm changed earlier by updateGlobalVariable
        // redirects this request too.
        String url = ConstantInfo.getRealNameUrl() + StringDecoder.decode("tel0nfejbujpo0dpogjh/bqj");
        // No request body is sent, unlike fetchAppConfig.
        final PostRequest postRequest = OkHttp.post(url).upBytes(null);
        postRequest.execute(new ByteCallback() {
            @Override
            public void onSuccess(final Response<byte[]> response) {
                try {

                    byte[] dec = AesUtil.decryptToByte(response.body(), ConstantInfo.getAppToken(), StringDecoder.decode("gfudiBqqDpogjhW3"));
                    String result = GZIPUtils.unZipStringToByte(dec);
                    SdkMediationAppResp configResp = GsonUtils.getInstance().fromJson(result, SdkMediationAppResp.class);
                    // Each check logs and returns, so the runnable runs and the config is saved
                    // only when code is 0, app exists, checkInstalledStatus is nonzero,
                    // checkMaxLimit is positive and bundle is non-empty; for example checkMaxLimit
                    // 0 stops at the fourth check.
                    if (configResp.getCode() != 0) {
                        DebugLog.common_w(StringDecoder.decode("dpogjh!w3!gbjm!") + configResp.getCode());
                        return;
                    }
                    if (configResp.getApp() == null) {
                        DebugLog.inst_w(StringDecoder.decode("bqq!dpogjh!jt!ovmm"));
                        return;
                    }
                    if (configResp.getApp().getCheckInstalledStatus() == 0) {
                        DebugLog.inst_w(StringDecoder.decode("gvmmJotu!txjudi!vobwbjmbcmf"));
                        return;
                    }
                    if (configResp.getApp().getCheckMaxLimit() <= 0) {
                        DebugLog.inst_w(StringDecoder.decode("gvmmJotu!mjnju!=>!1"));
                        return;
                    }
                    if (configResp.getBundle() == null || configResp.getBundle().isEmpty()) {
                        DebugLog.inst_w(StringDecoder.decode("gvmmJotu!cvoemf!jt!ovmm"));
                        return;
                    }
                    //成功进行回调
                    if (runnable != null) runnable.run(configResp);
                    // Saving follows the runnable; if the runnable throws, the catch below runs
                    // and the save is skipped.
                    saveConfigInfo(configResp);

                } catch (Throwable e) {
                    String eStr = Log.getStackTraceString(e);
                    DebugLog.common_w(StringDecoder.decode("dpogjh!w3!gbjm-") + eStr);
                }
            }

            @Override
            public void onError(Response<byte[]> response) {
                super.onError(response);
                // Errors on this path are only logged as warnings; there is no listener and no
                // report.
                String eStr = "";
                if (response != null) {
                    Throwable e = response.getException();
                    if (e != null) {
                        eStr = response.code() + StringDecoder.decode("-") + response.getException();
                    }
                }
                DebugLog.common_w(StringDecoder.decode("dpogjh!w3!poFssps-") + eStr);
            }
        });
    }


    /**
     * 保存配置信息到sp
     */
    public void saveConfigInfo(SdkMediationAppResp configResp) {
        // Serialization and the preference write run on the thread pool under the EXT config type,
        // using the context from WMDexAdHelper rather than a caller's.
        ThreadUtils.runOnThreadPool(() -> {
            SharedPreferencesHelper.getInstance(WMDexAdHelper.gapc()).savePreferencesString(SharedPreferencesHelper.ConfigType.EXT, StringDecoder.decode("nn`fyu`l2"), GsonUtils.getInstance().toJson(configResp));
        });
    }

    /**
     * 根据配置信息初始化创意过滤
     *
     * @param appResp, context
     */
    public void initAdBlackListConfig(AppConfigRespBean appResp, Context context) {
        try {
            // Without a black config the method falls through to loading the cached id list.
            if (appResp.getAppConfig().getAppBlackConfig() != null) {
                //1.获取过滤关键字
                ConstantInfo.Config.filterMaterialKeyWorldList = appResp.getAppConfig().getAppBlackConfig().getSensitiveWord();
                //2.获取过滤列表请求地址url
                String url = appResp.getAppConfig().getAppBlackConfig().getCreativeIdsUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Holds the URL of the last list that downloaded successfully; empty by
                    // default, so the first non-empty URL always differs.
                    String spUrl = SharedPreferencesHelper.getInstance(context).getPreferencesString(StringDecoder.decode("nn`tq`l7"), "");
                    // Only a changed URL triggers a download; the return skips the local read
                    // because the download callbacks load the list themselves, either from the
                    // response or from the cache on error.
                    if (!url.equals(spUrl)) {
                        DebugLog.common_weak(StringDecoder.decode("scmd!"));
                        fetchAdBlackListConfig(context, url);
                        return;
                    } else {
                        DebugLog.common_weak(StringDecoder.decode("cmod!"));
                    }
                } else {
                    DebugLog.common_weak(StringDecoder.decode("scj!"));
                }
            } else {
                DebugLog.common_weak(StringDecoder.decode("scj!"));
            }
        } catch (Throwable e) {
            String errStr = StringDecoder.decode("gscdg!") + e;
            DebugLog.common_w(errStr);
            // Failures such as a null app config are reported with code 999957, and control still
            // continues to the local read below.
            ReportUtils.exReport(context, 999957, StringDecoder.decode("\u8d61\u7791\ufffd\ufffd\ufffd\u7f25\ua18e\u8faf\u6945\u8447\u6972\u9d66"), StringDecoder.decode("jojuBeGjmufsDpogjh!gbjm!") + e);
        }
        //读取本地缓存的creativeIds
        readLocalCreativeIds(context);
    }

    /**
     * 从云端获取creativeIds
     */
    private void fetchAdBlackListConfig(Context context, String url) {
        DebugLog.common_weak(StringDecoder.decode("gscd!"));
        // A plain GET whose body is handled as text, without the compression and encryption used
        // by the config requests.
        OkHttp.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                // Same UI-thread check as the config response, keeping the file and preference
                // writes off the main thread.
                if (ThreadUtils.isUIThread(StringDecoder.decode("gfudiBeCmbdlMjtuDpogjh.poTvddftt"))) {//需要做主线程监测
                    ThreadUtils.runOnThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            doFetchAdBlackListConfigResponse(context, response, url);
                        }
                    });
                } else {
                    doFetchAdBlackListConfigResponse(context, response, url);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Starts as null, so when no exception is present the logged text ends with the
                // word null.
                String eStr = null;
                if (response != null) {
                    Throwable e = response.getException();
                    if (e != null) {
                        eStr = response.code() + StringDecoder.decode("-") + response.message() + StringDecoder.decode("-") + response.getException();
                    }
                }
                DebugLog.common_w(StringDecoder.decode("gscdg!") + eStr);
                //读取本地缓存的creativeIds
                readLocalCreativeIds(context);
            }
        });
    }

    public void doFetchAdBlackListConfigResponse(Context context, Response<String> response, String url) {
        try {
            // On an unsuccessful response the cached list is loaded instead and the stored URL is
            // left unchanged.
            if (response.isSuccessful()) {
                // Only CRLF breaks are replaced by the separator, and the split uses the same
                // separator; for example a body "a\r\nb" yields the ids a and b, while lines
                // ending in a lone LF stay joined.
                String result = response.body().replaceAll("\r\n", StringDecoder.decode("-"));
                // Arrays.asList gives a fixed-size list, so code using filterMaterialIdList cannot
                // add or remove entries.
                ConstantInfo.Config.filterMaterialIdList = Arrays.asList(result.split(StringDecoder.decode("-")));
                //写入file
                RewardAdWrapper.writeFile(context, StringDecoder.decode("cmbdlmjtu"), result);
                //url写入sp
                SharedPreferencesHelper.getInstance(context).savePreferencesString(StringDecoder.decode("nn`tq`l7"), url);
            } else {
                DebugLog.common_w(StringDecoder.decode("gscdg!") + response.code() + StringDecoder.decode("-") + response.message());
                //读取本地缓存的creativeIds
                readLocalCreativeIds(context);
            }
        } catch (Throwable e) {
            // An exception here does not fall back to the cache, so filterMaterialIdList keeps
            // whatever value it had.
            String errStr = StringDecoder.decode("gscdg!") + e;
            DebugLog.common_w(errStr);
            ReportUtils.exReport(context, 900001, StringDecoder.decode("\u75b1\u73af\u6945\u8447\u6972\u9d66"), StringDecoder.decode("epGfudiBeCmbdlMjtuDpogjhSftqpotf!gbjm!") + e);
        }
    }


    /**
     * 读取本地缓存的creativeIds
     */
    private void readLocalCreativeIds(Context context) {
        // The result arrives through the callback; the filter list changes only in onSuccess.
        RewardAdWrapper.readFile(context, StringDecoder.decode("cmbdlmjtu"), new RewardAdWrapper.ReadCallback() {
            @Override
            public void onFailed(String msg) {
                DebugLog.common_w(StringDecoder.decode("smdjg!") + msg);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    DebugLog.common_weak(StringDecoder.decode("smdjt!"));
                    // Replaces the whole list with the cached entries rather than merging them.
                    ConstantInfo.Config.filterMaterialIdList = Arrays.asList(result.split(StringDecoder.decode("-")));
                } catch (Throwable e) {
                    String errStr = StringDecoder.decode("smdjg!") + e;
                    DebugLog.common_w(errStr);
                }
            }
        });
    }

    /**
     * 更新全局变量 包含realm等
     *
     * @param context
     * @param bean
     */
    public void updateGlobalVariable(Context context, AppConfigRespBean bean) {
        try {
            // A null or empty realm keeps the current base URL, which later config requests build
            // on.
            String realmName = bean.getRealmName();
            if (!TextUtils.isEmpty(realmName)) {
                DebugLog.common_weak(StringDecoder.decode("vqebuf!bqj!sfnpuf"));
                ConstantInfo.updateRealNameUrl(realmName);
            }

            // A null or empty track host keeps the current one used by reportAction.
            String trackHost = bean.getTrackHost();
            if (!TextUtils.isEmpty(trackHost)) {
                DebugLog.common_weak(StringDecoder.decode("vqebuf!usbdl!sfnpuf"));
                ConstantInfo.updateTrackHostUrl(trackHost);
            }
            Appconfig config = bean.getAppConfig();
            // Without an app config the existing AppConfigUtil settings stay as they are.
            if (config != null) {
                AppConfigUtil.updateAppConfig(config);
            }
        } catch (Throwable e) {
            String errStr = StringDecoder.decode("vqebuf!wbsjbcmf)sfnpuf*!gbjm-") + Log.getStackTraceString(e);
            DebugLog.common_w(errStr);
            ReportUtils.exReport(context, 200006, StringDecoder.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"), errStr);
        }
    }

    /**
     * 上报操作行为数据
     */
    public void reportAction(ActionReqBean reqBean) {
        String jsonStr;

        // 请求体
        if (reqBean == null) {
            // A null bean is logged and dropped; nothing is sent.
            DebugLog.common_weak(StringDecoder.decode("sfqpsuBdujpo!gbjm-ebub!jt!ovmm"));
            return;
        }
        // Shared parameters are filled before serialization so they are part of the encrypted
        // body.
        AppRequestHelper.fillReportParams(WMDexAdHelper.gapc(), reqBean);

        // 数据加密
        jsonStr = GsonUtils.getInstance().toJson(reqBean);
        // Sent to the track host, which updateGlobalVariable may have replaced.
        String accUrl = ConstantInfo.getTrackHostUrl() + StringDecoder.decode("tel0dtdSfqpsu/bqj");
        // Same compress-then-encrypt order as fetchAppConfig.
        byte[] encryptResult = AesUtil.encryptByt(GZIPUtils.compress(jsonStr, StringDecoder.decode("vug.9")), ConstantInfo.getAppToken());
        PostRequest postRequest = OkHttp.post(accUrl).upBytes(encryptResult);
        postRequest.execute(new ByteCallback() {

            @Override
            public void onSuccess(final Response<byte[]> response) {
                DebugLog.common_weak(StringDecoder.decode("sbett!"));
            }

            @Override
            public void onError(Response<byte[]> response) {
                super.onError(response);
                Throwable e = response.getException();
                DebugLog.common_w(StringDecoder.decode("sbetg!-") + response.code() + StringDecoder.decode("-") + e);
            }
        });
    }

    /**
     * 双重保存处理
     */
    public void saveAppConfig(Context context, AppConfigRespBean bean) {
        // Outside the try, so an exception here propagates; from doFetchAppConfigResponse it
        // becomes onFailed instead of onSuccess.
        AppConfigUtil.getInstance().saveAppConfig(context, bean);
        try {
            // Converts the permission config into BeanInfo by a JSON round trip, so values carry
            // over only where field names match.
            PrivateInfoHelper.BeanInfo info = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(bean.getAppConfig().getAppPermissionConfig()), PrivateInfoHelper.BeanInfo.class);
            // When the conversion yields null, for example for a missing permission config, a
            // default BeanInfo is stored so private info is still written.
            if (info == null) {
                info = new PrivateInfoHelper.BeanInfo();
            }
            PrivateInfoHelper.putPrivateInfo(context, info);
        } catch (Throwable e) {
            String errStr = StringDecoder.decode("qfsnjttjpo!tbwf!gbjmfe-") + Log.getStackTraceString(e);
            DebugLog.common_w(errStr);
        }
    }
}
