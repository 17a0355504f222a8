/*
 * Handles the close of a native express ad for its host. It notifies the host's listener if one is
 * set and logs the close under the slot id. It then reports a VIDEO_CLOSE tracking event for the
 * shown ad when the view's data allows it, and finally destroys the host.
 */
package com.selvavio.ad;

import com.selvavio.ad2.AdTracker;
import com.selvavio.ad2.AdValidator;
import com.selvavio.nativeexpress.NativeExpressAdView;
import com.selvavio.open.logging.StarsLog;

/**
 * 广告关闭处理器
 */
public final class AdCloseHandler {
    public final NativeExpressAdImpl host;

    public AdCloseHandler(NativeExpressAdImpl host) {
        this.host = host;
    }

    /**
     * 处理广告关闭
     */
    public final void onClose() {
        // 通知监听器
        if (host.listener != null) {
            host.listener.onNativeExpressAdClose();
        }

        StarsLog.d(host.slotId, "native express ad close");

        // 上报统计
        NativeExpressAdView adView = host.adView;
        if (adView != null) {
            if (adView.monitorParams != null) {
                if (AdValidator.isValidGroup(adView.adResponse)) {
                    // Item 0 is read only after isValidGroup has accepted the response, and the
                    // event is sent only for an id that isValidId accepts.
                    String adId = adView.adResponse.items.get(0).adInfo.adId;
                    if (AdValidator.isValidId(adId)) {
                        AdTracker.track(adView.tracker, "VIDEO_CLOSE", adId);
                    }
                }
            }
        }

        // 销毁广告
        host.destroy();
    }
}
