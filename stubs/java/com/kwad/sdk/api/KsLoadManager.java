package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaishou SDK's loader (stubs/: only what the adapters call): a reward video
 * fills at the price of standin.ks.price, or the result is empty (no fill).
 */
public class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        int price = StandInNetwork.price("ks");
        StandInNetwork.post(() -> {
            List<KsRewardVideoAd> ads = price < 0 ? Collections.emptyList()
                    : Collections.singletonList(new KsRewardVideoAd(scene.posId, price));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }
}
