/*
 * Connects the host ad framework to one channel's third-party ad SDK. It reports whether the SDK
 * classes are present, initializes the SDK with the host's permission settings, and turns splash,
 * feed, interstitial and rewarded-video requests into AdRequest objects for the matching loader.
 * All instances share the static channelConfig and initialized. init must store the config first,
 * because initChannelSdk does nothing while the config is null or appId is empty. Each load
 * re-resolves appId and a slot id and re-runs SDK setup before loading. Every failure, including
 * thrown ones, is reported through the error callback rather than thrown.
 */
package com.bririvan.sdk.channel.moxiu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.common.config.PermissionConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.f0.EventReporter;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.u.Logger;
import com.bririvan.sdk.v.FeedLoader;
import com.bririvan.sdk.v.InterstitialLoader;
import com.bririvan.sdk.v.RewardVideoLoader;
import com.bririvan.sdk.v.SplashLoader;
import com.bririvan.sdk.v0.ErrorCallback;
import com.bririvan.sdk.w0.AdRequest;
import com.zy.advsdk.ads.ZYAdSdk;
import com.zy.advsdk.ads.ZYSdkConfig;
import com.zy.advsdk.ads.compliance.ZYComplianceController;

import java.util.HashMap;
import java.util.Map;

public class ChannelImpl extends ErrorCallback {

    /**
     * Channel identifier taken from the shared union config enum; getUnionDspId returns it and
     * every event report carries it.
     */
    public static final int unionDspId = UnionConfig.UnionDspId.UNION_MOXIU.getNumber();
    /**
     * init sets it and initChannelSdk reads it; while it is null, initialization does nothing.
     */
    public static DMConfig channelConfig;
    /**
     * Volatile so that when one thread sets it after SDK setup, isInitialized sees the change on
     * other threads. It becomes true only after every setup call in initChannelSdk returns without
     * throwing.
     */
    public static volatile boolean initialized = false;

    @Override
    public boolean isSdkAvailable() {
        // Probing by class name lets the host check for the SDK without linking to it. Catching
        // Throwable also covers NoClassDefFoundError, so a missing or broken SDK yields false.
        try {
            Class.forName("com.zy.advsdk.ads.ZYAdSdk");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getUnionDspId() {
        return unionDspId;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void init(Context context, DMConfig dmConfig) {
        try {
            // The config is stored before initChannelSdk runs, because that method skips all work
            // when channelConfig is null. resolveAppId also runs first, because initialization
            // checks appId.
            channelConfig = dmConfig;
            resolveAppId();
            initChannelSdk(context);
        } catch (Throwable e) {
            // Failures are only logged, so callers learn of a failed init only by isInitialized
            // staying false.
            Logger.error("初始化异常: " + e);
        }
    }

    @Override
    public void loadSplashAd(Context mContext, DMAdConfig dmAdConfig, AdContainer mAdContainer, AdCallback mAdCallback) {
        try {
            Logger.info("开始处理开屏请求");
            // appId is resolved again on every request, and the empty check right after it cancels
            // the request before any slot lookup.
            resolveAppId();
            if (TextUtils.isEmpty(appId)) {
                notifyAdError(mAdCallback, "渠道实时解析获取到的AppId为空");
                return;
            }
            AdRequest mAdRequest = new AdRequest();
            // Each ad format sets its own type number on the request before slot resolution, and
            // the loader receives it unchanged.
            mAdRequest.setAdType(60002);
            resolveSlotId(mAdRequest, dmAdConfig.getCodeId(), "请求开屏广告()->");
            if (!TextUtils.isEmpty(mAdRequest.getSlotId())) {
                // The loaders take an Activity, so any other Context, such as an application
                // context, ends the request with an error callback.
                if (mContext instanceof Activity) {
                    // SDK setup runs again before each load, using the application context rather
                    // than the requesting activity.
                    initChannelSdk(mContext.getApplicationContext());
                    new SplashLoader().load((Activity) mContext, mAdContainer, mAdRequest, mAdCallback);
                } else {
                    notifyAdError(mAdCallback, "上下文非Activity,请求取消");
                }
            } else {
                notifyAdError(mAdCallback, "广告位错误或获取失败,无法请求广告");
            }
        } catch (Throwable e) {
            // Any throwable, from slot resolution through the loader call, becomes an error
            // callback, so the caller always gets an answer.
            notifyAdError(mAdCallback, "请求开屏广告出现异常: " + e);
        }
    }

    @Override
    public void loadFeedAd(Context mContext, DMAdConfig dmAdConfig, AdContainer mAdContainer, boolean isSwipe, ExpressCallback mExpressCallback) {
        try {
            resolveAppId();
            // Runs the same checks as the splash path, only nested: an empty appId, an empty slot
            // id or a non-Activity context each ends in an express error callback.
            if (!TextUtils.isEmpty(appId)) {
                AdRequest mAdRequest = new AdRequest();
                mAdRequest.setAdType(20005);
                resolveSlotId(mAdRequest, dmAdConfig.getCodeId(), "请求信息流广告->");
                if (!TextUtils.isEmpty(mAdRequest.getSlotId())) {
                    if (mContext instanceof Activity) {
                        initChannelSdk(mContext.getApplicationContext());
                        // Unlike the other loaders, the feed loader also receives the full ad
                        // config and the swipe flag.
                        new FeedLoader().load((Activity) mContext, mAdContainer, mAdRequest, dmAdConfig, isSwipe, mExpressCallback);
                    } else {
                        notifyExpressError(mExpressCallback, "上下文非Activity,请求取消");
                    }
                } else {
                    notifyExpressError(mExpressCallback, "广告位错误或获取失败,无法请求广告");
                }
            } else {
                notifyExpressError(mExpressCallback, "渠道实时解析获取到的AppId为空");
            }
        } catch (Throwable e) {
            notifyExpressError(mExpressCallback, "请求信息流广告出现异常: " + e);
        }
    }

    @Override
    public void loadInterstitialAd(Context mContext, DMAdConfig dmAdConfig, AdContainer mAdContainer, boolean isSwipe, ExpressCallback mExpressCallback) {
        try {
            resolveAppId();
            if (!TextUtils.isEmpty(appId)) {
                AdRequest mAdRequest = new AdRequest();
                mAdRequest.setAdType(50001);
                resolveSlotId(mAdRequest, dmAdConfig.getCodeId(), "请求插屏广告->");
                if (!TextUtils.isEmpty(mAdRequest.getSlotId())) {
                    if (mContext instanceof Activity) {
                        initChannelSdk(mContext.getApplicationContext());
                        new InterstitialLoader().load((Activity) mContext, mAdContainer, mAdRequest, isSwipe, mExpressCallback);
                    } else {
                        notifyExpressError(mExpressCallback, "上下文非Activity,请求取消");
                    }
                } else {
                    notifyExpressError(mExpressCallback, "广告位错误或获取失败,无法请求广告");
                }
            } else {
                notifyExpressError(mExpressCallback, "渠道实时解析获取到的AppId为空");
            }
        } catch (Throwable e) {
            notifyExpressError(mExpressCallback, "请求插屏广告出现异常 :" + e);
        }
    }

    @Override
    public void loadRewardVideoAd(Context mContext, DMAdConfig dmAdConfig, AdContainer mAdContainer, boolean isSwipe, AdCallback mAdCallback) {
        try {
            resolveAppId();
            if (!TextUtils.isEmpty(appId)) {
                AdRequest mAdRequest = new AdRequest();
                // 竖屏与横屏使用不同的广告类型
                if (OpenUtils.isVertical(mContext)) mAdRequest.setAdType(10002);
                else mAdRequest.setAdType(70001);
                resolveSlotId(mAdRequest, dmAdConfig.getCodeId(), "请求激励视频广告->");
                if (!TextUtils.isEmpty(mAdRequest.getSlotId())) {
                    if (mContext instanceof Activity) {
                        initChannelSdk(mContext.getApplicationContext());
                        new RewardVideoLoader().load((Activity) mContext, mAdContainer, mAdRequest, isSwipe, mAdCallback);
                    } else {
                        notifyAdError(mAdCallback, "上下文非Activity,请求取消");
                    }
                } else {
                    notifyAdError(mAdCallback, "广告位错误或获取失败,无法请求广告");
                }
            } else {
                notifyAdError(mAdCallback, "渠道实时解析获取到的AppId为空");
            }
        } catch (Throwable e) {
            notifyAdError(mAdCallback, "请求激励视频广告出现异常 :" + e);
        }
    }

    public void initChannelSdk(Context context) {
        try {
            // Without an appId or a stored config, this method returns quietly and leaves
            // initialized unchanged. That is why init and each load resolve appId first.
            if (!TextUtils.isEmpty(appId) && channelConfig != null) {
                // A start event is reported before setup and a success event only after it, so a
                // start with no matching success marks a setup that threw.
                EventReporter.getInstance().report(context, 1003, unionDspId, "魔秀->初始化开始");
                PermissionConfig permissionConfig = channelConfig.getPermissionConfig();
                Map<String, Object> ps = new HashMap<>();
                ps.put("hieib", false);
                // The conversion options are handed to the SDK before init is called.
                ZYAdSdk.setConvOptInfo(ps);
                ZYAdSdk.init(context, new ZYSdkConfig()
                        .setAppId(appId)
                        .setMultiProcess(false)
                        .setMultiProcessWebViewDataDirSuffix(true)
                        .complianceController(new ZYComplianceController() {
                            @Override
                            public boolean canUseBootId() {
                                return false;
                            }

                            @Override
                            public boolean canUseInstalledPackages() {
                                return permissionConfig.isCanGetAppList();
                            }

                            @Override
                            public boolean canUseLocation() {
                                return permissionConfig.isCanGetLocation();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return permissionConfig.isCanGetOAID();
                            }

                            @Override
                            public String getDevOaid() {
                                return permissionConfig.getOAID();
                            }
                        }));

                // The OAID is also pushed to the SDK directly after init, from the same permission
                // config.
                ZYAdSdk.setOAID(context, permissionConfig.getOAID());
                // Both states are the inverse of the personal-recommend flag: with recommendation
                // enabled, !true gives false and the value is 0; with it disabled, the value is 1.
                ZYAdSdk.setPersonalizedState(!permissionConfig.isUsePersonalRecommend() ? 1 : 0);
                ZYAdSdk.setProgrammaticState(!permissionConfig.isUsePersonalRecommend() ? 1 : 0);

                // Set only after every setup call above completes; an exception anywhere skips
                // both this flag and the success report.
                initialized = true;
                Logger.info("初始化完成");
                EventReporter.getInstance().report(context, 1002, unionDspId, "魔秀->初始化成功");
            }
        } catch (Throwable e) {
            Logger.error("渠道初始化功能异常: " + e);
        }
    }

}
