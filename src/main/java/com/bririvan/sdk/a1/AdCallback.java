package com.bririvan.sdk.a1;

/**
 * 渠道加载器回报开屏、激励视频广告的事件
 */
public interface AdCallback {
    void onAdLoad(int price);

    void onAdError(String message);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoComplete();

    void onRewardVerify();
}
