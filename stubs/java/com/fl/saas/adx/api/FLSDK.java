package com.fl.saas.adx.api;

import android.content.Context;

import com.fl.saas.adx.api.mixNative.NativeAd;
import com.fl.saas.adx.api.mixNative.NativeLoadListener;
import com.fl.saas.adx.base.exception.FLError;

import standin.StandInNetwork;

/**
 * Stand-in of the FunLink SDK's entry for mixed native ads and init (stubs/: only what the adapters and Tosin's init
 * call): a load hands over an ad at the price of standin.funlink.price, or fails with no fill.
 */
public final class FLSDK {
    private FLSDK() {
    }

    public static void loadMixNative(Context context, AdParams params, NativeLoadListener listener) {
        int price = StandInNetwork.price("funlink");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdFailed(new FLError(-1, "no fill"));
            } else {
                listener.onNativeAdLoaded(new NativeAd(context, params.key, price));
            }
        });
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("funlink", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
