package com.huanxiao.sdk.api.natives;

import android.content.Context;

import com.huanxiao.sdk.api.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.StandInNetwork;

/**
 * Stand-in of the Huanxiao SDK's native express ad (stubs/: only what the adapters call): a load
 * hands over one response at the price of standin.huanxiao.price, or fails with no fill; notices
 * are recorded.
 */
public class HXNativeAd {
    private final Context context;
    private final HXNativeAdRequest request;
    private final HXNativeAdListener listener;

    public HXNativeAd(Context context, HXNativeAdRequest request, HXNativeAdListener listener) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("huanxiao");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdLoadError(new AdError(-1, "no fill"));
            } else {
                List<HXNativeAdResponse> responses = new ArrayList<>();
                responses.add(new HXNativeAdResponse(context, request.slotId, price));
                listener.onAdLoadSuccess(responses);
            }
        });
    }

    public void win(int price) {
        StandInNetwork.record("huanxiao", "win " + price);
    }

    public void loss(int price) {
        StandInNetwork.record("huanxiao", "loss " + price);
    }

    public void destroy() {
    }
}
