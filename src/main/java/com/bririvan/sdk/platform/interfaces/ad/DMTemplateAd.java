package com.bririvan.sdk.platform.interfaces.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一条已加载的模板广告：渲染、展示、竞价结果回传与事件监听
 */
public interface DMTemplateAd {

    int getBidPrice();

    boolean isReady();

    void biddingSuccess(int price);

    void biddingFailed(int price, int reason);

    /** 渲染模板；结果经模板监听（开屏为 DMSplashAdListener）回报 */
    void startRender();

    View getTemplateView();

    void showSplashAd(ViewGroup container);

    void showInteractionAd(Activity activity);

    void showRewardVideoAd(Activity activity);

    void destroy();

    void setTemplateAdListener(AdListener listener);

    void setTemplateAdListener(AdInteractionListener listener);

    void setTemplateAdListener(RewardAdListener listener);

    void setSplashAdListener(SplashAdListener listener);

    void setDislikeAdListener(DislikeAdListener listener);

    /** 信息流 */
    interface AdListener {
        void onRenderFail(int code, String message);

        void onRenderSuccess();

        void onAdShow();

        void onAdClick();
    }

    /** 插屏 */
    interface AdInteractionListener {
        void onAdClick();

        void onAdClose();

        void onAdShow();

        void onRenderFail(int code, String message);

        void onRenderSuccess();
    }

    /** 激励视频 */
    interface RewardAdListener {
        void onAdClick();

        void onAdClose();

        void onAdShow();

        void onRewardArrived(boolean rewardValid, int rewardType, Bundle extra);

        void onSkipVideo();

        void onVideoComplete();

        void onVideoError();
    }

    /** 开屏展示 */
    interface SplashAdListener {
        void onAdClick();

        void onAdShow();

        void onAdClose(int action);
    }

    /** 信息流的不感兴趣（关闭） */
    interface DislikeAdListener {
        void onShow();

        void onClose();

        void onItemClick(int index, String data);
    }
}
