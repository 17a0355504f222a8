package com.seldenix.ssp.ad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.n.SAAdLoadManager;
import com.seldenix.ssp.ad.api.n.SAAdSDK;
import com.seldenix.ssp.ad.api.n.SABaseAd;
import com.seldenix.ssp.ad.api.n.SADrawAd;
import com.seldenix.ssp.ad.api.n.SAInterstitialAd;
import com.seldenix.ssp.ad.api.n.SARewardAd;
import com.seldenix.ssp.ad.api.n.SASplashAd;
import com.seldenix.ssp.ad.api.draw.SADrawAdLoadListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.api.n.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.compat.SDKKeep;
import com.seldenix.ssp.ad.event.AdnTypeEnum;
import com.seldenix.ssp.ad.event.CurrencyEnum;
import com.seldenix.ssp.ad.event.LoseReasonEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.data.AdInfo;
import ads.data.RewardInfo;

/**
 * One ad of the older YT API, loaded and shown through the SDK's load manager (SAAdSDK); the
 * bidding outcome is passed to the loaded ad.
 */
@SDKKeep
public class SAAllianceAd {

    public final Context context;
    public SABaseAd ad;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SAAllianceAd(Context context) {
        this.context = context;
    }

    /**
     * Loads a splash; without an answer within timeoutMillis the listener gets onTimeOut and a late
     * ad is dropped. With a container the splash is shown in it once loaded.
     */
    public void loadSASplashAd(SAAllianceAdParams params, ViewGroup container, int timeoutMillis, SASplashAdLoadListener listener) {
        final boolean[] answered = {false};
        handler.postDelayed(() -> {
            if (!answered[0]) {
                answered[0] = true;
                listener.onTimeOut();
            }
        }, timeoutMillis);
        SAAdSDK.getLoadManager().loadSplashAd(params.toScene(), new SAAdLoadManager.LoadListener<SASplashAd>() {
            @Override
            public void onSuccess(SASplashAd splash) {
                if (answered[0]) {
                    return;
                }
                answered[0] = true;
                ad = splash;
                listener.onResourceLoad();
                listener.onSplashAdLoad(splash);
                if (container != null) {
                    showSplash(container);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (!answered[0]) {
                    answered[0] = true;
                    listener.onError(code, message);
                }
            }
        });
    }

    public void showSplash(ViewGroup container) {
        ((SASplashAd) ad).showSplashAdInContainer(container, context instanceof Activity ? (Activity) context : null);
    }

    public void loadSARewardAd(SAAllianceAdParams params, SARewardVideoAdLoadListener listener) {
        SAAdSDK.getLoadManager().loadRewardAd(params.toScene(), new SAAdLoadManager.LoadListener<SARewardAd>() {
            @Override
            public void onSuccess(SARewardAd reward) {
                ad = reward;
                listener.onResourceLoad();
                listener.onRewardVideoAdLoad(new RewardVideo(reward));
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void showRewardAd(Activity activity) {
        ((SARewardAd) ad).showRewardAdInActivity(activity);
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        SAAdSDK.getLoadManager().loadInterstitialAd(params.toScene(), new SAAdLoadManager.LoadListener<SAInterstitialAd>() {
            @Override
            public void onSuccess(SAInterstitialAd interstitial) {
                ad = interstitial;
                listener.onResourceLoad();
                listener.onInterstitialAdLoad(interstitial);
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void showInterstitial(Activity activity) {
        ((SAInterstitialAd) ad).showInterstitialAdInActivity(activity);
    }

    /** Loads one feed ad; the template's views, when given, are not used by this SDK version. */
    public void loadSAExpressFeedAd(SAAllianceAdParams params, ViewGroup templateViews, SAExpressFeedAdLoadListener listener) {
        SAAdSDK.getLoadManager().loadExpressFeedAd(params.toScene(), new SAAdLoadManager.LoadListener<SAExpressFeedAd>() {
            @Override
            public void onSuccess(SAExpressFeedAd feed) {
                ad = feed;
                List<com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd> ads = new ArrayList<>();
                ads.add(new ExpressFeed(feed));
                listener.onResourceLoad();
                listener.onExpressFeedAdLoad(ads);
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadSADrawAd(SAAllianceAdParams params, SADrawAdLoadListener listener) {
        SAAdSDK.getLoadManager().loadDrawAd(params.toScene(), new SAAdLoadManager.LoadListener<SADrawAd>() {
            @Override
            public void onSuccess(SADrawAd draw) {
                ad = draw;
                listener.onResourceLoad();
                listener.onDrawAdLoad(draw);
            }

            @Override
            public void onFailure(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void notifyBiddingWin(int price, CurrencyEnum currency, AdnTypeEnum adnType, HashMap<String, Object> extraMap) {
        if (ad != null) {
            ad.notifyBiddingWin(price, currency, adnType, extraMap);
        }
    }

    public void notifyBiddingLose(int price, CurrencyEnum currency, AdnTypeEnum adnType, LoseReasonEnum reason,
                                  HashMap<String, Object> extraMap) {
        if (ad != null) {
            ad.notifyBiddingLose(price, currency, adnType, reason, extraMap);
        }
    }

    /**
     * The older API's feed ad over the core's express feed ad: a successful render hands over the
     * rendered view.
     */
    public static final class ExpressFeed implements com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd {
        public final SAExpressFeedAd feed;

        public ExpressFeed(SAExpressFeedAd feed) {
            this.feed = feed;
        }

        @Override
        public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) {
            feed.setInteractionListener(new SAExpressFeedAd.InteractionListener() {
                @Override
                public void onAdRenderSuccess() {
                    listener.onRenderSuccess(feed.getAdView());
                }

                @Override
                public void onAdRenderFailure(int code, String message) {
                    listener.onRenderFail(code, message);
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow();
                }

                @Override
                public void onAdClick() {
                    listener.onAdClick();
                }

                @Override
                public void onAdClose() {
                    listener.onAdClose();
                }
            });
        }

        @Override
        public void render() {
            feed.render();
        }

        @Override
        public boolean isReady() {
            return feed.isReady();
        }

        @Override
        public String getEcpm() {
            return feed.getEcpm();
        }

        @Override
        public AdInfo getAdInfo() {
            return feed.getAdInfo();
        }

        @Override
        public void destroy() {
            feed.destroy();
        }

        @Override
        public void notifyBiddingWin(float price, CurrencyEnum currency, AdnTypeEnum adnType, HashMap<String, Object> extraMap) {
            feed.notifyBiddingWin(price, currency, adnType, extraMap);
        }

        @Override
        public void notifyBiddingLose(float price, CurrencyEnum currency, AdnTypeEnum adnType, LoseReasonEnum reason,
                                      HashMap<String, Object> extraMap) {
            feed.notifyBiddingLose(price, currency, adnType, reason, extraMap);
        }
    }

    /**
     * The older API's rewarded video over the core's rewarded ad: its events told with the older
     * names (the video counts as complete once the reward is granted).
     */
    public static final class RewardVideo implements SARewardVideoAd {
        public final SARewardAd reward;

        public RewardVideo(SARewardAd reward) {
            this.reward = reward;
        }

        @Override
        public void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener) {
            reward.setRewardAdInteractionListener(new SARewardAd.InteractionListener() {
                @Override
                public void onAdShow() {
                    listener.onAdShow();
                }

                @Override
                public void onAdClick() {
                    listener.onAdClick();
                }

                @Override
                public void onAdRewardVerify(RewardInfo rewardInfo) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(rewardInfo);
                }

                @Override
                public void onAdClose() {
                    listener.onAdClose();
                }

                @Override
                public void onAdError(int code, String message) {
                    listener.onVideoError();
                }
            });
        }

        @Override
        public boolean isReady() {
            return reward.isReady();
        }

        @Override
        public String getEcpm() {
            return reward.getEcpm();
        }

        @Override
        public AdInfo getAdInfo() {
            return reward.getAdInfo();
        }

        @Override
        public void destroy() {
            reward.destroy();
        }

        @Override
        public void notifyBiddingWin(float price, CurrencyEnum currency, AdnTypeEnum adnType, HashMap<String, Object> extraMap) {
            reward.notifyBiddingWin(price, currency, adnType, extraMap);
        }

        @Override
        public void notifyBiddingLose(float price, CurrencyEnum currency, AdnTypeEnum adnType, LoseReasonEnum reason,
                                      HashMap<String, Object> extraMap) {
            reward.notifyBiddingLose(price, currency, adnType, reason, extraMap);
        }
    }
}
