package com.bririvan.sdk.a1;

/**
 * 渠道加载器回报模板（信息流、插屏）广告的事件
 */
public interface ExpressCallback {
    void onExpressLoad(int price);

    void onExpressError(String message);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
