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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvero.advista.mob.ad.self.NMPlayerView;
import com.zenvero.advista.mob.ad.self.NativeAdListener;
import com.zenvero.advista.mob.ad.self.NativeFeedsData;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

import standin.AdvistaServer;

@RunWith(RobolectricTestRunner.class)
public class SelfRenderFeedTest {
    AdvistaServer server;

    @Before
    public void startServer() throws Exception {
        AdvistaTestSupport.resetSdk();
        server = AdvistaServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static class FeedResult implements NativeAdListener {
        volatile NativeFeedsData data;
        int exposures;
        int clicks;

        public void onLoadError(int code, String message) { }
        public void onNativeFeedAdLoaded(NativeFeedsData data) { this.data = data; }
        public void onAdExposure() { exposures++; }
        public void onAdClicked() { clicks++; }
    }

    @Test
    public void selfRenderFeedIsExposedClickedShakenAndPlaysItsVideo() throws Exception {
        AdvistaTestSupport.initSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedResult result = new FeedResult();
        AdvistaSdk.getInstance().loadSelfRenderNativeAd(activity, new AdLoadParams.Builder().setSposId("feed-1").setShakeButton(true).build(), result);
        await(() -> result.data != null);

        SensorManager sensorManager = activity.getSystemService(SensorManager.class);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        FrameLayout adView = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(result.data.getTitle());
        adView.addView(title);
        activity.setContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        result.data.bindAdToView(adView, Collections.singletonList(title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, result.exposures);

        title.performClick();
        assertEquals(1, result.clicks);

        SensorEvent shake = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[] {20f, 0f, 9.8f}).build();
        shadowOf(sensorManager).sendSensorEventToListeners(shake);
        Thread.sleep(300);
        shadowOf(sensorManager).sendSensorEventToListeners(shake);
        assertEquals(2, result.clicks);

        NMPlayerView player = result.data.playerView;
        boolean[] started = new boolean[1];
        player.videoViewListener = new NMPlayerView.VideoViewListener() {
            public void onVideoLoading() { }
            public void onVideoReady() { }
            public void onVideoStart() { started[0] = true; }
            public void onVideoProgress(int progress) { }
            public void onVideoCompleted() { }
            public void onVideoError(int what) { }
        };
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.videoUrl), new ShadowMediaPlayer.MediaInfo(30000, 0));
        player.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started[0]);
        assertTrue(player.mediaPlayer.isPlaying());
    }
}
