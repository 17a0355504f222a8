/*
 * Turns a scene and an ad kind into a loaded ad object that is handed back through a listener.
 * Each public load method checks what its format needs, then calls requestAd with a fixed AdType.
 * requestAd checks the SDK init status and the position ID, stores the type on the shared SDK
 * singleton, waits for the ad config and for init to finish, and then runs an AllianceAdController
 * load. The controller is posted back on the UI thread, and each load method wraps it in the ad
 * implementation for its format.
 */
package com.seldenix.ssp.ad.core.impl;

import android.text.TextUtils;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.seldenix.ssp.ad.api.n.SAAdLoadManager;
import com.seldenix.ssp.ad.api.n.SABannerAd;
import com.seldenix.ssp.ad.api.n.SADrawAd;
import com.seldenix.ssp.ad.api.n.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.n.SAInterstitialAd;
import com.seldenix.ssp.ad.api.n.SANativeFeedAdData;
import com.seldenix.ssp.ad.api.n.SARewardAd;
import com.seldenix.ssp.ad.api.n.SAScene;
import com.seldenix.ssp.ad.api.n.SASplashAd;
import com.seldenix.ssp.ad.core.base.type.AdType;
import com.seldenix.ssp.ad.core.internal.AdErrorReporter;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.SDKManager;
import com.seldenix.ssp.ad.core.internal.ThreadManager;

import ads.AllianceAdController;

import callback.ConfigCallback;
import callback.DownloadCallback;

import app.zxid.Logger;

public final class AdLoadManagerImpl implements SAAdLoadManager {
    public final void requestAd(final SAScene sAScene, final AdType adType, final DownloadCallback downloadCallback) {
        // The shake flag is written to static shared state before any check, so it is set even
        // when the request fails right away.
        SAAllianceAdInitParams.enableShake = sAScene.isEnableShake();
        // Only the Error status stops the request here; any other status goes on, and the load
        // itself is queued until init finishes.
        if (SDKManager.getInstance().getInitStatus() == SDKManager.InitStatus.Error) {
            AdErrorReporter.requestAdError(4097, "请求失败，请检查是否初始化SDK。");
            downloadCallback.onFailure(4097, "请求失败，请检查是否初始化SDK。");
        } else if (TextUtils.isEmpty(sAScene.getPosId())) {
            AdErrorReporter.requestAdError(4098, "请求失败，请检查是否设置代码位ID。");
            downloadCallback.onFailure(4098, "请求失败，请检查是否设置代码位ID。");
        } else {
            // The type is stored on the SDK singleton before the config load starts.
            SDKManager.getInstance().setAdType(adType);
            SDKManager.getInstance().beginLoadAdConfig(new ConfigCallback() {
                @Override
                public final void accept(Object obj) {
                    // The config result is ignored; the load only waits until the SDK reports init
                    // finished.
                    SDKManager.getInstance().addTaskWhenInitFinish(new Runnable() {
                        @Override
                        public final void run() {
                            loadWhenReady(sAScene, adType, downloadCallback);
                        }
                    });
                }

                // Loads the ad and hands the result to the caller on the UI thread.
                public final void loadWhenReady(SAScene scene, AdType type, final DownloadCallback callback) {
                    // The controller is kept in a final variable so the success path can return
                    // the controller itself, not the object the load reports.
                    final AllianceAdController controller = new AllianceAdController(scene, type);
                    controller.load(new DownloadCallback() {
                        @Override
                        public final void onFailure(final int i, final String str) {
                            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    callback.onFailure(i, str);
                                }
                            });
                        }

                        @Override
                        public final void onSuccess(Object obj) {
                            ThreadManager.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    // Callers receive the controller as obj, which is why every
                                    // load method casts obj to AllianceAdController.
                                    callback.onSuccess(controller);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @Override
    public final void loadBannerAd(final SAScene sAScene, final SAAdLoadManager.LoadListener<SABannerAd> loadListener) {
        Logger.info("YTAdSDK", "loadBannerAd: " + sAScene);
        // A width of zero or less fails with 4099 before any request. The listener is optional
        // here: when it is null the error is only sent to AdErrorReporter.
        if (sAScene.getExpressViewWidth() <= 0) {
            AdErrorReporter.requestAdError(4099, "请求失败，请检查是否设置广告宽度。");
            if (loadListener != null) {
                loadListener.onFailure(4099, "请求失败，请检查是否设置广告宽度。");
                return;
            }
            return;
        }
        requestAd(sAScene, AdType.BANNER, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                BannerAdImpl bannerAdImpl = new BannerAdImpl(allianceAdController, sAScene);
                if (loadListener != null) {
                    loadListener.onSuccess(bannerAdImpl);
                }
            }

            @Override
            public final void onFailure(int i, String str) {
                if (loadListener != null) {
                    loadListener.onFailure(i, str);
                }
            }
        });
    }

    @Override
    public final void loadDrawAd(final SAScene sAScene, final SAAdLoadManager.LoadListener<SADrawAd> loadListener) {
        // No width check is done for draw ads, because DrawAdImpl falls back to the screen size
        // when the scene gives none.
        Logger.info("YTAdSDK", "loadDrawAd: " + sAScene.toString());
        requestAd(sAScene, AdType.DRAW, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                DrawAdImpl drawAdImpl = new DrawAdImpl(allianceAdController, sAScene);
                if (loadListener != null) {
                    loadListener.onSuccess(drawAdImpl);
                }
            }

            @Override
            public final void onFailure(int i, String str) {
                if (loadListener != null) {
                    loadListener.onFailure(i, str);
                }
            }
        });
    }

    @Override
    public final void loadExpressFeedAd(final SAScene sAScene, final SAAdLoadManager.LoadListener<SAExpressFeedAd> loadListener) {
        Logger.info("YTAdSDK", "loadExpressFeedAd: " + sAScene);
        if (sAScene.getExpressViewWidth() <= 0) {
            AdErrorReporter.requestAdError(4099, "请求失败，请检查是否设置广告宽度。");
            if (loadListener != null) {
                loadListener.onFailure(4099, "请求失败，请检查是否设置广告宽度。");
                return;
            }
            return;
        }
        // Express feed ads are requested as AdType.NATIVE and wrapped in NativeExpressAdImpl.
        requestAd(sAScene, AdType.NATIVE, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                NativeExpressAdImpl nativeExpressAdImpl = new NativeExpressAdImpl(allianceAdController, sAScene);
                if (loadListener != null) {
                    loadListener.onSuccess(nativeExpressAdImpl);
                }
            }

            @Override
            public final void onFailure(int i, String str) {
                if (loadListener != null) {
                    loadListener.onFailure(i, str);
                }
            }
        });
    }

    @Override
    public final void loadInterstitialAd(final SAScene sAScene, final SAAdLoadManager.LoadListener<SAInterstitialAd> loadListener) {
        Logger.info("YTAdSDK", "loadInterstitialAd: " + sAScene);
        requestAd(sAScene, AdType.INTERSTITIAL, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                InterstitialAdImpl interstitialAdImpl = new InterstitialAdImpl(allianceAdController, sAScene);
                if (loadListener != null) {
                    loadListener.onSuccess(interstitialAdImpl);
                }
            }

            @Override
            public final void onFailure(int i, String str) {
                if (loadListener != null) {
                    loadListener.onFailure(i, str);
                }
            }
        });
    }

    @Override
    public final void loadNativeFeedAdData(final SAScene sAScene, final SAAdLoadManager.LoadListener<SANativeFeedAdData> loadListener) {
        // Unlike the banner, draw, express and interstitial paths, this path and loadRewardAd call
        // the listener without a null check, so loadListener must be non-null.
        requestAd(sAScene, AdType.NATIVE_SELF_RENDER, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                NativeFeedAdImpl nativeFeedAdImpl = new NativeFeedAdImpl(allianceAdController, sAScene);
                loadListener.onSuccess(nativeFeedAdImpl);
            }

            @Override
            public final void onFailure(int i, String str) {
                loadListener.onFailure(i, str);
                // The failure is also sent to AdErrorReporter after the listener has been told.
                AdErrorReporter.requestAdError(i, str);
            }
        });
    }

    @Override
    public final void loadRewardAd(final SAScene sAScene, final SAAdLoadManager.LoadListener<SARewardAd> loadListener) {
        requestAd(sAScene, AdType.REWARD, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                RewardAd rewardAd = new RewardAd(allianceAdController, sAScene);
                loadListener.onSuccess(rewardAd);
            }

            @Override
            public final void onFailure(int i, String str) {
                loadListener.onFailure(i, str);
                AdErrorReporter.requestAdError(i, str);
            }
        });
    }

    @Override
    public final void loadSplashAd(final SAScene sAScene, final SAAdLoadManager.LoadListener<SASplashAd> loadListener) {
        Logger.info("YTAdSDK", "loadSplashAd: " + sAScene);
        requestAd(sAScene, AdType.SPLASH, new DownloadCallback() {
            @Override
            public final void onSuccess(Object obj) {
                AllianceAdController allianceAdController = (AllianceAdController) obj;
                SplashAdImpl splashAdImpl = new SplashAdImpl(allianceAdController, sAScene);
                // The view is bound at load time only when both sizes are set. For example, width
                // 360 and height 640 lead to bindView(context, 360, 640), and a null holder
                // afterwards reports 8194 instead of success.
                if (sAScene.getExpressViewWidth() > 0 && sAScene.getExpressViewHeight() > 0) {
                    splashAdImpl.bindView(AppLifecycleManager.getInstance().getContext(), sAScene.getExpressViewWidth(), sAScene.getExpressViewHeight());
                    if (splashAdImpl.adViewHolder == null) {
                        loadListener.onFailure(8194, "渲染失败。");
                        return;
                    } else {
                        loadListener.onSuccess(splashAdImpl);
                        return;
                    }
                }
                // When either size is missing, the splash ad is returned unbound.
                loadListener.onSuccess(splashAdImpl);
            }

            @Override
            public final void onFailure(int i, String str) {
                loadListener.onFailure(i, str);
            }
        });
    }
}
