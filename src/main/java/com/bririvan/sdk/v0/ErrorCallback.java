package com.bririvan.sdk.v0;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.a1.AdCallback;
import com.bririvan.sdk.a1.ExpressCallback;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.common.proto.UnionConfig;
import com.bririvan.sdk.g0.AdContainer;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.u.Logger;
import com.bririvan.sdk.w0.AdRequest;

/**
 * 渠道适配器的基类：从联盟配置解析渠道的应用 id 与广告位，并把错误交给回调
 */
public abstract class ErrorCallback {

    /** 渠道应用 id，由 resolveAppId 从联盟配置取得 */
    public String appId;

    public abstract boolean isSdkAvailable();

    public abstract int getUnionDspId();

    public abstract boolean isInitialized();

    public abstract void init(Context context, DMConfig dmConfig);

    public abstract void loadSplashAd(Context context, DMAdConfig dmAdConfig, AdContainer adContainer, AdCallback adCallback);

    public abstract void loadFeedAd(Context context, DMAdConfig dmAdConfig, AdContainer adContainer, boolean isSwipe, ExpressCallback expressCallback);

    public abstract void loadInterstitialAd(Context context, DMAdConfig dmAdConfig, AdContainer adContainer, boolean isSwipe, ExpressCallback expressCallback);

    public abstract void loadRewardVideoAd(Context context, DMAdConfig dmAdConfig, AdContainer adContainer, boolean isSwipe, AdCallback adCallback);

    public void resolveAppId() {
        UnionConfig.UnionDspOption option = DMAdSdk.getInstance().getUnionDspOption(getUnionDspId());
        appId = option == null ? null : option.getUnionAppid();
    }

    /**
     * 按媒体广告位 codeId 找渠道广告位，写入请求；找不到时请求的广告位留空
     */
    public void resolveSlotId(AdRequest adRequest, String codeId, String logPrefix) {
        UnionConfig.UnionDspOption option = DMAdSdk.getInstance().getUnionDspOption(getUnionDspId());
        if (option != null && !TextUtils.isEmpty(codeId)) {
            for (UnionConfig.UnionZoneOption zone : option.getUnionZoneOptionList()) {
                if (codeId.equals(zone.getAdZoneId())) {
                    adRequest.setSlotId(zone.getUnionAdZoneId());
                    return;
                }
            }
        }
        Logger.error(logPrefix + "未配置广告位: " + codeId);
    }

    public void notifyAdError(AdCallback adCallback, String message) {
        Logger.error(message);
        if (adCallback != null) adCallback.onAdError(message);
    }

    public void notifyExpressError(ExpressCallback expressCallback, String message) {
        Logger.error(message);
        if (expressCallback != null) expressCallback.onExpressError(message);
    }
}
