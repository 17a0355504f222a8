package com.bririvan.sdk.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bririvan.sdk.channel.moxiu.ChannelImpl;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.common.proto.MyApp;
import com.bririvan.sdk.common.proto.Status;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.common.proto.UnionConfiguration;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.platform.interfaces.DMInitListener;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.u.Logger;
import com.bririvan.sdk.v0.ErrorCallback;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * DM SDK 入口：初始化时向 DM 服务器取联盟配置（protobuf），初始化其中的渠道；各类模板广告经渠道加载
 */
public class DMAdSdk {
    public static final String SDK_VERSION = "1.0.0";
    static final int INIT_FAILED = 10001;

    /** The DM server's base URL: the system property "dm.host", or what its stand-in sets when it starts. */
    public static volatile String host = System.getProperty("dm.host", "https://sdk.dm.example");

    private static final DMAdSdk INSTANCE = new DMAdSdk();

    private final ErrorCallback[] channels = {new ChannelImpl()};
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile UnionConfig.UnionConfiguration unionConfiguration;

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the union configuration of config's app, then starts each channel it lists; succeeds
     * when at least one channel is up. The listener is called on the main thread.
     */
    public void init(Context context, DMConfig config, DMInitListener listener) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String error;
            try {
                UnionConfiguration.UnionConfigurationResponse response = requestUnionConfiguration(app, config);
                if (response.getCode() == Status.StatusCode.SUCCESS) {
                    unionConfiguration = response.getUnionConfiguration();
                    for (ErrorCallback channel : channels) {
                        if (channel.isSdkAvailable() && getUnionDspOption(channel.getUnionDspId()) != null) channel.init(app, config);
                    }
                    error = initializedChannel() == null ? "无可用渠道" : null;
                } else {
                    error = "联盟配置获取失败: " + response.getCodeValue();
                }
            } catch (Exception e) {
                error = "联盟配置请求异常: " + e;
            }
            Logger.info(error == null ? "初始化成功" : error);
            String message = error;
            main.post(() -> {
                if (message == null) listener.onSuccess();
                else listener.onFailed(INIT_FAILED, message);
            });
        }).start();
    }

    private UnionConfiguration.UnionConfigurationResponse requestUnionConfiguration(Context app, DMConfig config) throws Exception {
        UnionConfiguration.UnionConfigurationRequest request = UnionConfiguration.UnionConfigurationRequest.newBuilder()
                .setSdkVersion(SDK_VERSION)
                .setRequestId(UUID.randomUUID().toString())
                .setApp(MyApp.App.newBuilder().setPackageName(app.getPackageName()))
                .setRequestTimeTs(System.currentTimeMillis())
                .build();
        HttpURLConnection connection = (HttpURLConnection) new URL(host + "/v1/union/configuration?app_id="
                + URLEncoder.encode(config.getAppId(), "UTF-8")).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                request.writeTo(out);
            }
            try (InputStream in = connection.getInputStream()) {
                return UnionConfiguration.UnionConfigurationResponse.parseFrom(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The union configuration's option of this channel, or null before init or when it is not listed. */
    public UnionConfig.UnionDspOption getUnionDspOption(int unionDspId) {
        UnionConfig.UnionConfiguration configuration = unionConfiguration;
        if (configuration == null) return null;
        for (UnionConfig.UnionDspOption option : configuration.getUnionDspOptionList()) {
            if (option.getUnionDspId() == unionDspId) return option;
        }
        return null;
    }

    private ErrorCallback initializedChannel() {
        for (ErrorCallback channel : channels) {
            if (channel.isInitialized() && getUnionDspOption(channel.getUnionDspId()) != null) return channel;
        }
        return null;
    }

    public void loadSplashAdTemplate(Context context, DMAdConfig config, DMSplashAdListener listener) {
        ErrorCallback channel = initializedChannel();
        DMTemplateAdImpl ad = newAd(context, channel, listener, null);
        if (channel == null) ad.onAdError("SDK未初始化");
        else channel.loadSplashAd(context, config, ad.getContainer(), ad);
    }

    public void loadFeedAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        ErrorCallback channel = initializedChannel();
        DMTemplateAdImpl ad = newAd(context, channel, null, listener);
        if (channel == null) ad.onAdError("SDK未初始化");
        else channel.loadFeedAd(context, config, ad.getContainer(), false, ad);
    }

    public void loadInteractionAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        ErrorCallback channel = initializedChannel();
        DMTemplateAdImpl ad = newAd(context, channel, null, listener);
        if (channel == null) ad.onAdError("SDK未初始化");
        else channel.loadInterstitialAd(context, config, ad.getContainer(), false, ad);
    }

    public void loadRewardVideoAdTemplate(Context context, DMAdConfig config, DMLoadTemplateAdListener listener) {
        ErrorCallback channel = initializedChannel();
        DMTemplateAdImpl ad = newAd(context, channel, null, listener);
        if (channel == null) ad.onAdError("SDK未初始化");
        else channel.loadRewardVideoAd(context, config, ad.getContainer(), false, ad);
    }

    private static DMTemplateAdImpl newAd(Context context, ErrorCallback channel, DMSplashAdListener splashListener, DMLoadTemplateAdListener listener) {
        return new DMTemplateAdImpl(new AdContainer(context), channel == null ? 0 : channel.getUnionDspId(), splashListener, listener);
    }
}
