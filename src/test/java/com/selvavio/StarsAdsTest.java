package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvavio.ad.InitializerHolder;
import com.selvavio.ad2.CryptoUtils;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.interstitial.InterstitialActivity;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;
import com.selvavio.sa.api.SAAdBanner;
import com.selvavio.sa.api.SAAdInterstitial;
import com.selvavio.sa.api.SAAdManager;
import com.selvavio.sa.api.SAAdRewardVideo;
import com.selvavio.sa.api.SAAdSplash;
import com.selvavio.sa.bean.SARewardServerCallBackInf;
import com.selvavio.server.StarsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Stars ad kinds that Tosin has no facade for yet, through the ZC facade (SAAdManager) or, for
 * the native kinds, the SDK's StarsAdManage, and the rules the kinds rest on, against the Stars
 * stand-in server. The reward video runs through Tosin in StarsTosinRewardTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StarsAdsTest {
    private StarsServer server;
    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StarsServer();
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SAAdManager.init(activity, "100", server.appSecret(), new InitCallback() {
            @Override
            public void onSuccess() {
                events.add("init");
            }

            @Override
            public void onFail(StarsAdError error) {
                events.add("initFail " + error.getCode());
            }
        });
        await(() -> events.contains("init"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    private void awaitHit(String prefix) throws Exception {
        await(() -> !server.requests(prefix).isEmpty());
    }

    private SAAdRewardVideo.SARewardVideoListener rewardListener() {
        return new SAAdRewardVideo.SARewardVideoListener() {
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onAdExposure() { events.add("show"); }
            public void onAdFailed(StarsAdError error) { events.add("fail " + error.getCode()); }
            public void onAdReward() { events.add("reward"); }
            public void onAdSucceed() { events.add("loaded"); }
            public void onRewardServerInf(SARewardServerCallBackInf info) { events.add("reward"); }
            public void onVideoCached() { }
            public void onVideoComplete() { events.add("complete"); }
            public void onVideoSkip() { }
        };
    }

    private SAAdRewardVideo loadReward() throws Exception {
        int before = events.size();
        SAAdRewardVideo reward = SAAdManager.createRewardVideoAd(activity, "9001");
        reward.setADListener(rewardListener());
        reward.load();
        await(() -> events.size() > before);
        return reward;
    }

    @Test
    public void bannerShowsWhenAttachedAndReportsItsLoss() throws Exception {
        SAAdBanner banner = SAAdManager.createBannerAd(activity, null, "9002");
        banner.setADListener(new SAAdBanner.SABannerListener() {
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onAdExposure() { events.add("show"); }
            public void onAdFailed(StarsAdError error) { events.add("fail " + error.getCode()); }
            public void onAdSucceed() { events.add("loaded"); }
        });
        banner.load();
        await(() -> events.contains("loaded"));
        banner.doBiding(false, 500);
        View view = banner.getBannerAdView();
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("init", "loaded", "show"), events);
        awaitHit("GET /track/loss?ad=banner-1&price=500");
        awaitHit("GET /track/show?ad=banner-1");
    }

    @Test
    public void interstitialShowsClicksAndCloses() throws Exception {
        SAAdInterstitial interstitial = SAAdManager.createInterstitialAd(activity, "9003");
        interstitial.setADListener(new SAAdInterstitial.SAInterstitialListener() {
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onAdExposure() { events.add("show"); }
            public void onAdFailed(StarsAdError error) { events.add("fail " + error.getCode()); }
            public void onAdSucceed() { events.add("loaded"); }
        });
        interstitial.load();
        await(() -> events.contains("loaded"));
        interstitial.show(activity);
        InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        screen.imageView.performClick();
        screen.countdownImage.performClick();

        assertEquals(List.of("init", "loaded", "show", "click", "close"), events);
        assertTrue(screen.isFinishing());
        awaitHit("GET /track/click?ad=interstitial-1");
    }

    @Test
    public void splashShowsInItsContainerAndClosesWhenItsCountdownEnds() throws Exception {
        SAAdSplash splash = SAAdManager.createSplashAd(activity, null, "9004");
        splash.setADListener(new SAAdSplash.SASplashListener() {
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onAdExposure() { events.add("show"); }
            public void onAdFailed(StarsAdError error) { events.add("fail " + error.getCode()); }
            public void onAdSucceed() { events.add("loaded"); }
        });
        splash.load();
        await(() -> events.contains("loaded"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        splash.show(activity, container);
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(List.of("init", "loaded", "show", "close"), events);
        awaitHit("GET /track/show?ad=splash-1");
    }

    @Test
    public void nativeAdGivesItsMaterialReportsShowAndClickAndStopsItsShakeAtDestroy() throws Exception {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        StarsNativeAd[] loaded = new StarsNativeAd[1];
        InitializerHolder.initializer.getAdManager().loadNativeAd(new AdSlot(9005), activity, new StarsAdManage.StarsNativeListener() {
            public void onNativeLoadSuccess(StarsNativeAd ad) { loaded[0] = ad; }
            public void onNativeLoadFail(StarsAdError error) { events.add("fail " + error.getCode()); }
        });
        await(() -> loaded[0] != null);
        StarsNativeAd ad = loaded[0];
        ad.setNativeAdListener(new StarsNativeAd.NativeAdListener() {
            public void onNativeAdShow() { events.add("show"); }
            public void onNativeAdClick() { events.add("click"); }
            public void onNativeAdShowError(StarsAdError error) { events.add("showFail " + error.getCode()); }
        });
        assertEquals("江湖秘籍", ad.getAdData().title);
        FrameLayout container = new FrameLayout(activity);
        View title = new View(activity);
        container.addView(title);
        activity.setContentView(container);
        ad.bindView(container, List.of(title), null, null);
        title.performClick();

        assertEquals(List.of("init", "show", "click"), events);
        awaitHit("GET /track/click?ad=native-1");
        await(() -> !shadowOf(sensors).getListeners().isEmpty());
        ad.destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void nativeExpressAdRendersShowsAndCloses() throws Exception {
        StarsNativeExpressAd[] loaded = new StarsNativeExpressAd[1];
        InitializerHolder.initializer.getAdManager().loadNativeExpressAd(new AdSlot(9006), activity, 300,
                new StarsAdManage.StarsNativeExpressListener() {
                    public void onNativeExpressLoadSuccess(StarsNativeExpressAd ad) { loaded[0] = ad; }
                    public void onNativeExpressLoadFail(StarsAdError error) { events.add("fail " + error.getCode()); }
                });
        await(() -> loaded[0] != null);
        StarsNativeExpressAd ad = loaded[0];
        ad.setNativeExpressAdListener(new StarsNativeExpressAd.NativeExpressAdListener() {
            public void onNativeExpressAdShow() { events.add("show"); }
            public void onNativeExpressAdClick() { events.add("click"); }
            public void onNativeExpressAdClose() { events.add("close"); }
            public void onNativeExpressAdShowError(StarsAdError error) { events.add("showFail " + error.getCode()); }
        });
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.bindView(container);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup view = (ViewGroup) container.getChildAt(0);
        view.getChildAt(1).performClick();

        assertEquals(List.of("init", "show", "close"), events);
        assertEquals(0, container.getChildCount());
        awaitHit("GET /track/show?ad=express-1");
    }

    @Test
    public void failedBidFallsBackToTheCachedAdUntilItExpires() throws Exception {
        loadReward().destroy();
        server.failBids = true;
        SAAdRewardVideo fromCache = loadReward();
        assertEquals(350, fromCache.getEcpm());
        fromCache.destroy();

        // 31 minutes pass for the cache (expire 30): its clock is the wall clock.
        com.selvavio.core.db.impl.DataHelperFactory.getInstance().getWritableDatabase()
                .execSQL("UPDATE ad SET expire_at = expire_at - " + 31 * 60 * 1000L);
        loadReward();
        assertEquals(List.of("init", "loaded", "loaded", "fail 22002"), events);
    }

    @Test
    public void theSameRequestIsSealedDifferentlyEachTimeAndOpensAgain() throws Exception {
        String body = "{\"slot_id\":\"9001\"}";
        String sealed = CryptoUtils.encrypt(body, server.appSecret());
        assertNotEquals(sealed, CryptoUtils.encrypt(body, server.appSecret()));
        assertEquals(body, CryptoUtils.decrypt(sealed, server.appSecret()));
    }

    @Test
    public void attachedBannerRefreshesNoSoonerThanThirtySeconds() throws Exception {
        SAAdBanner banner = SAAdManager.createBannerAd(activity, null, "9002");
        banner.setADListener(new SAAdBanner.SABannerListener() {
            public void onAdClicked() { }
            public void onAdClose() { }
            public void onAdExposure() { }
            public void onAdFailed(StarsAdError error) { }
            public void onAdSucceed() { events.add("loaded"); }
        });
        banner.load();
        await(() -> events.contains("loaded"));
        com.selvavio.ad.BannerAdImpl impl = (com.selvavio.ad.BannerAdImpl) readAd(banner);
        impl.setRefresh(10);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner.getBannerAdView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        Thread.sleep(200);
        assertEquals(1, server.requests("POST /bid").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> server.requests("POST /bid").size() == 2);

        impl.setRefresh(300);
        assertEquals(120, impl.refreshInterval);
    }

    private static Object readAd(Object facade) throws Exception {
        java.lang.reflect.Field field = facade.getClass().getDeclaredField("ad");
        field.setAccessible(true);
        return field.get(facade);
    }
}
