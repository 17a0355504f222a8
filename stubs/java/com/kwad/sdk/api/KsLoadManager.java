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

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(KsBannerAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        int price = StandInNetwork.price("ks");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(40003, "no fill");
            } else {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId, price));
            }
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        int price = StandInNetwork.price("ks");
        StandInNetwork.post(() -> listener.onInterstitialAdLoad(price < 0 ? Collections.emptyList()
                : Collections.singletonList(new KsInterstitialAd(scene.posId, price))));
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        int price = StandInNetwork.price("ks");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(40003, "no fill");
            } else {
                listener.onBannerAdLoad(new KsBannerAd(scene.posId, price));
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        int price = StandInNetwork.price("ks");
        StandInNetwork.post(() -> {
            List<KsFeedAd> ads = new java.util.ArrayList<>();
            for (int i = 0; price >= 0 && i < scene.adNum; i++) {
                ads.add(new KsFeedAd(StandInNetwork.appContext(), scene.posId, price));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        int price = StandInNetwork.price("ks");
        StandInNetwork.post(() -> {
            List<KsDrawAd> ads = new java.util.ArrayList<>();
            for (int i = 0; price >= 0 && i < scene.adNum; i++) {
                ads.add(new KsDrawAd(scene.posId, price));
            }
            listener.onDrawAdLoad(ads);
        });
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
