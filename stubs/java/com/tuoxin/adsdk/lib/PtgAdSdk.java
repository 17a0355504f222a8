package com.tuoxin.adsdk.lib;

import android.content.Context;

import com.tuoxin.adsdk.lib.interf.PtgInteractionAd;
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd;
import com.tuoxin.adsdk.lib.interf.PtgRewardVideoAd;
import com.tuoxin.adsdk.lib.interf.PtgSplashAd;
import com.tuoxin.adsdk.lib.model.AdError;
import com.tuoxin.adsdk.lib.model.AdSlot;
import com.tuoxin.adsdk.lib.provider.PtgAdNative;

import standin.StandInNetwork;

/**
 * Stand-in of the Ptg (MiPai) SDK's entry (stubs/: only what the adapters call): a reward video,
 * splash, interstitial, banner or express feed fills at the price of standin.mipai.price or fails with no fill.
 */
public class PtgAdSdk {
    private static final PtgAdSdk INSTANCE = new PtgAdSdk();

    public static PtgAdSdk get() {
        return INSTANCE;
    }

    public void loadSplashAd(Context context, AdSlot slot, PtgAdNative.SplashAdListener listener) {
        int price = StandInNetwork.price("mipai");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(new AdError(-1, "no fill"));
            } else {
                listener.onSplashAdLoad(new PtgSplashAd(slot.slotId, price));
            }
        });
    }

    public void loadInteractionExpressAd(Context context, AdSlot slot, PtgAdNative.InteractionExpressAdListener listener) {
        int price = StandInNetwork.price("mipai");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(new AdError(-1, "no fill"));
            } else {
                listener.onInteractionAdLoad(new PtgInteractionAd(slot.slotId, price));
            }
        });
    }

    public void loadBannerExpressAd(Context context, AdSlot slot, PtgAdNative.NativeExpressAdListener listener) {
        int price = StandInNetwork.price("mipai");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(new AdError(-1, "no fill"));
            } else {
                listener.onNativeExpressAdLoad(new PtgNativeExpressAd(context, slot.slotId, price));
            }
        });
    }

    public void loadNativeExpressAd(Context context, AdSlot slot, PtgAdNative.NativeExpressAdListener listener) {
        loadBannerExpressAd(context, slot, listener);
    }

    public void loadRewardVideoAd(Context context, AdSlot slot, PtgAdNative.RewardVideoAdListener listener) {
        int price = StandInNetwork.price("mipai");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(new AdError(-1, "no fill"));
            } else {
                PtgRewardVideoAd ad = new PtgRewardVideoAd(slot.slotId, price);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
