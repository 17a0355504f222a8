package com.zenvero.advista;

import static com.zenvero.advista.AdvistaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.Pair;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.teltalor.sdk.datasource.bean.PositionData;
import com.teltalor.sdk.datasource.bean.PostionEnum;
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener;
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener;
import com.teltalor.sdk.loadAd.model.AdError;
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import standin.AdvistaServer;
import unnamed.AdLoader;
import unnamed.BaseAdController;

/** Each Advista ad kind, loaded through Tosin's AdLoader dispatch and shown through its adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdvistaAdapterTest {
    AdvistaServer server;
    Activity activity;

    @Before
    public void start() throws Exception {
        AdvistaTestSupport.resetSdk();
        server = AdvistaServer.start();
        AdvistaTestSupport.initSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    BaseAdController load(PostionEnum type, String sposId) throws Exception {
        List<Pair<Boolean, BaseAdController>> results = new ArrayList<>();
        PositionData.PositionsData source = new PositionData.PositionsData();
        source.setAdSource("advista");
        source.setThirdPositionId(sposId);
        source.setEnableShake(true);
        new AdLoader(activity, null, type.getCode()).load("track-1", source, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        await(() -> !results.isEmpty());
        assertTrue(results.get(0).first);
        assertTrue(results.get(0).second.isReady());
        return results.get(0).second;
    }

    static class Events implements AdSplashListener, AdRewardVideoListener {
        final List<String> events = new ArrayList<>();

        public void onShow() { events.add("show"); }
        public void onClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
        public void onShowFail(String msg) { events.add("fail " + msg); }
        public void onLoadSuccess() { }
        public void onLoadFail(AdError adError) { }
        public void onRewardVerify() { events.add("reward"); }
        public void onVideoComplete() { }
    }

    @Test
    public void splashShowsInItsContainerAndClosesAfterItsCountdown() throws Exception {
        BaseAdController splash = load(PostionEnum.TYPE_SPLASH, "splash-1");
        Events events = new Events();
        splash.setSplashListener(events);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        splash.store(container);
        splash.show();
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("show", "close"), events.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsOverTheActivityUntilClosed() throws Exception {
        BaseAdController interstitial = load(PostionEnum.TYPE_INTERSTITIAL, "popup-1");
        Events events = new Events();
        interstitial.setInterstitialListener(new com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener() {
            @Override
            public void onLoadSuccess() {
            }

            @Override
            public void onLoadFail(AdError adError) {
            }

            public void onShow() { events.onShow(); }
            public void onClick() { events.onClick(); }
            public void onAdClose() { events.onAdClose(); }
            public void onShowFail(String msg) { events.onShowFail(msg); }
        });
        interstitial.show();
        FrameLayout content = activity.findViewById(android.R.id.content);
        View adView = content.getChildAt(content.getChildCount() - 1);
        ((FrameLayout) adView).getChildAt(0).performClick();
        interstitial.destroy();
        assertEquals(List.of("show", "click", "close"), events.events);
    }

    @Test
    public void feedReportsItsViewAtItsPriceAndItsExposureOnScreen() throws Exception {
        BaseAdController feed = load(PostionEnum.TYPE_FEED, "feed-1");
        assertEquals(300, feed.getEcpm());
        View adView = feed.getItems().get(0).getView();
        List<String> events = new ArrayList<>();
        feed.setFeedListener(new AdFeedListener() {
            @Override
            public void onLoadSuccess(List<com.teltalor.sdk.loadAd.model.NativeAdView> list) {
            }

            @Override
            public void onLoadFail(AdError adError) {
            }

            public void onADShow(View view) { events.add(view == adView ? "show" : "show other view"); }
            public void onClick(View view) { }
            public void onAdClose(View view) { }
            public void onShowFail(View view, String msg) { }
        });
        activity.setContentView(adView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("show"), events);
    }

    BaseAdController watchReward(Events events) throws Exception {
        BaseAdController reward = load(PostionEnum.TYPE_REWARD_VIDEO, "reward-1");
        reward.setRewardVideoListener(events);
        reward.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        await(() -> events.events.contains("reward"));
        return reward;
    }

    @Test
    public void clientVerifiedRewardArrivesWithoutTheServer() throws Exception {
        Events events = new Events();
        watchReward(events);
        assertEquals(List.of("show", "reward"), events.events);
        assertTrue(server.log.stream().noneMatch(line -> line.startsWith("verify")));
    }

    @Test
    public void serverVerifiedRewardArrivesOnce() throws Exception {
        server.rewardVerifyType = 1;
        Events events = new Events();
        BaseAdController reward = watchReward(events);
        ((unnamed.AdvistaRewardLoader) reward).getTemplateAd().verifyReward();
        await(() -> server.log.stream().filter(line -> line.startsWith("verify")).count() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward"), events.events);
        assertTrue(server.log.get(server.log.size() - 1).endsWith("granted=false"));
    }

    @Test
    public void drawFeedIsSelfRenderedExposedClickedShakenAndPlaysItsVideo() throws Exception {
        SensorManager sensorManager = activity.getSystemService(SensorManager.class);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(30000, 0)));
        BaseAdController draw = load(PostionEnum.TYPE_DRAW, "draw-1");
        List<String> events = new ArrayList<>();
        draw.setDrawListener(new AdDrawListener() {
            @Override
            public void onLoadSuccess(List<com.teltalor.sdk.loadAd.model.NativeAdView> list) {
            }

            @Override
            public void onLoadFail(AdError adError) {
            }

            public void onShow() { events.add("show"); }
            public void onClick() { events.add("click"); }
            public void onShowFail(String msg) { events.add("fail"); }
            public void onVideoStart() { events.add("video start"); }
            public void onVideoPause() { }
            public void onVideoResume() { }
            public void onVideoCompleted() { }
        });
        View adView = draw.getItems().get(0).getView();
        activity.setContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        adView.performClick();

        SensorEvent shake = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[] {20f, 0f, 9.8f}).build();
        shadowOf(sensorManager).sendSensorEventToListeners(shake);
        Thread.sleep(300);
        shadowOf(sensorManager).sendSensorEventToListeners(shake);

        TextureView player = (TextureView) ((ViewGroup) adView).getChildAt(0);
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "click", "click", "video start"), events);
    }
}
