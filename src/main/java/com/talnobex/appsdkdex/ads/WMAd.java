package com.talnobex.appsdkdex.ads;

import android.content.Context;

import com.talnobex.appsdkdex.WMDexAdHelper;
import com.talnobex.common.IAdLoader;
import com.talnobex.common.Ilistener.XAdListener;
import com.talnobex.common.bean.WMAdSlot;
import com.talnobex.common.utils.ConstantInfo;

import java.util.Map;

import ad.monitor.DexAdLoader;

/**
 * One WM ad of a kind: loading goes through the plug-in (DexAdLoader); the plug-in's ad then reports
 * to the listener itself. No plug-in, or no SDK init, is the listener's onNoAd.
 */
public abstract class WMAd {
    public final int adType;
    public WMAdSlot slot;
    public XAdListener listener;
    public volatile IAdLoader.Ad ad;

    public WMAd(int adType, WMAdSlot slot, XAdListener listener) {
        this.adType = adType;
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        final Context context = WMDexAdHelper.gapc();
        if (context == null) {
            listener.onNoAd("WMAdSdk is not initialized");
            return;
        }
        DexAdLoader.load(context, ConstantInfo.getAppKey(), new DexAdLoader.LoadCallback() {
            @Override
            public void onLoaded(IAdLoader adLoader) {
                ad = adLoader.loadAd(context, adType, slot, listener);
            }

            @Override
            public void onFailed(String errorInfo) {
                listener.onNoAd(errorInfo);
            }
        });
    }

    public boolean isReady() {
        return ad != null && ad.isReady();
    }

    public int getEcpm() {
        return ad == null ? 0 : ad.getEcpm();
    }

    public void showAd(Object target) {
        if (ad != null) ad.show(target);
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        if (ad != null) ad.sendWinNotificationWithInfo(info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        if (ad != null) ad.sendLossNotificationWithInfo(info);
    }

    public void destroy() {
        if (ad != null) ad.destroy();
        ad = null;
    }
}
