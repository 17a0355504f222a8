package com.talnobex.common;

import android.content.Context;

import com.talnobex.common.bean.WMAdSlot;

import java.util.Map;

/**
 * The WM plug-in's ad loader (its class is built from the plug-in file by DexAdLoader): it loads one
 * ad of a kind (AD_* below), reports through the kind's listener and hands back the ad.
 */
public interface IAdLoader {
    int AD_SPLASH = 1;
    int AD_INTERSTITIAL = 2;
    int AD_REWARD_VIDEO = 3;
    int AD_NATIVE_EXPRESS = 4;

    Ad loadAd(Context context, int adType, WMAdSlot slot, Object listener);

    interface Ad {
        boolean isReady();

        int getEcpm();

        /** Shows the ad in a ViewGroup (splash) or over an Activity. */
        void show(Object target);

        void sendWinNotificationWithInfo(Map<String, Object> info);

        void sendLossNotificationWithInfo(Map<String, Object> info);

        void destroy();
    }
}
