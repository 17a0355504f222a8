package com.seldenix.ssp.ad.api.n;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * Loads each kind of YT ad for a scene; the result arrives on the main thread.
 */
@SDKKeep
public interface SAAdLoadManager {

    interface LoadListener<T> {
        void onSuccess(T ad);

        void onFailure(int code, String message);
    }

    void loadBannerAd(SAScene scene, LoadListener<SABannerAd> listener);

    void loadDrawAd(SAScene scene, LoadListener<SADrawAd> listener);

    void loadExpressFeedAd(SAScene scene, LoadListener<SAExpressFeedAd> listener);

    void loadInterstitialAd(SAScene scene, LoadListener<SAInterstitialAd> listener);

    void loadNativeFeedAdData(SAScene scene, LoadListener<SANativeFeedAdData> listener);

    void loadRewardAd(SAScene scene, LoadListener<SARewardAd> listener);

    void loadSplashAd(SAScene scene, LoadListener<SASplashAd> listener);
}
