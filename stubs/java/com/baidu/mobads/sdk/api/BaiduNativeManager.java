package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandInNetwork;

/** Stand-in of the Baidu SDK's feed loader (stubs/: only what the adapters call): the requested count of express ads at the price of standin.bd.price, or no ad. */
public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onNativeLoad(List<?> ads);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(int count, ExpressAdListener listener) {
        int price = StandInNetwork.price("bd");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onNoAd(-1, "no fill", null);
                return;
            }
            List<ExpressResponse> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new ExpressResponse(context, adPlaceId, price));
            }
            listener.onNativeLoad(ads);
        });
    }
}
