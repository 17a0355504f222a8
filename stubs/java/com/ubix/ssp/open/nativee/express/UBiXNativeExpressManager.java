package com.ubix.ssp.open.nativee.express;

import android.app.Activity;

import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.AdSize;

import java.util.Collections;

import standin.StandInNetwork;

/** Stand-in of the UBiX SDK's express-feed loader (stubs/: only what the adapters call): one ad at the price of standin.tianxuan.price, or no fill. */
public class UBiXNativeExpressManager {
    private Activity activity;
    private String slotId;
    private UBiXNativeExpressAdListener listener;

    public void loadNativeExpressAd(Activity activity, String slotId, AdSize size, UBiXNativeExpressAdListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd() {
        int fill = StandInNetwork.price("tianxuan");
        StandInNetwork.post(() -> {
            if (fill < 0) {
                listener.onAdLoadFailed(new AdError(-1, "no fill"));
            } else {
                listener.onAdLoadSucceed(Collections.singletonList(new NativeExpressAd(activity, slotId, fill)));
            }
        });
    }
}
