package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaishou SDK's loader (stubs/: only what the adapters call): a reward video
 * fills at the price of standin.ks.price, or the result is empty (no fill). A content page is a
 * plain fragment whose first video starts once its listeners are set.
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

    public KsContentPage loadContentPage(KsScene scene) {
        return new ContentPage(scene.posId);
    }

    private static final class ContentPage implements KsContentPage {
        private final Fragment fragment = new Fragment();
        private final ContentItem item = new ContentItem();

        ContentPage(long posId) {
            item.id = posId + "-1";
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void addPageLoadListener(OnPageLoadListener listener) {
            StandInNetwork.post(() -> {
                listener.onLoadStart(this, 1);
                listener.onLoadFinish(this, 1);
            });
        }

        @Override
        public void setVideoListener(VideoListener listener) {
            StandInNetwork.post(() -> listener.onVideoPlayStart(item));
        }

        @Override
        public void setPageListener(PageListener listener) {
            StandInNetwork.post(() -> listener.onPageEnter(item));
        }
    }
}
