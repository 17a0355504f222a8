package com.selvavio.sa.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.SelvaVioConfig;

import java.util.HashMap;

/**
 * The Stars SDK as the mediation's "ZC" adapters use it: init with the app's id and secret, and
 * one ad object a kind for a slot (the code id is the slot id).
 */
public final class SAAdManager {
    public static void init(Context context, String appId, String appSecret, InitCallback callback) {
        long id;
        try {
            id = Long.parseLong(appId);
        } catch (Exception e) {
            id = 0L;
        }
        InitializerHolder.initializer.init(context, new SelvaVioConfig(id, appSecret, new HashMap<String, Boolean>()), callback);
    }

    static long slotId(String codeId) {
        try {
            return Long.parseLong(codeId);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static SAAdRewardVideo createRewardVideoAd(Activity activity, String codeId) {
        return new SAAdRewardVideo(activity, slotId(codeId));
    }

    public static SAAdBanner createBannerAd(Activity activity, ViewGroup container, String codeId) {
        return new SAAdBanner(activity, slotId(codeId));
    }

    public static SAAdSplash createSplashAd(Activity activity, ViewGroup container, String codeId) {
        return new SAAdSplash(activity, slotId(codeId));
    }

    public static SAAdNativeExpress createNativeExpressAd(Activity activity, int width, String codeId) {
        return new SAAdNativeExpress(activity, slotId(codeId), width);
    }

    public static SAAdInterstitial createInterstitialAd(Activity activity, String codeId) {
        return new SAAdInterstitial(activity, slotId(codeId));
    }
}
