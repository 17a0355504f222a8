package com.zenvero.advista;

import static com.zenvero.advista.AdvistaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.mob.ad.listener.RewardAdListener;
import com.zenvero.advista.mob.ad.listener.RewardInfo;
import com.zenvero.advista.sdk.AdLoadParams;
import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.sdk.InitListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import androidx.test.core.app.ApplicationProvider;
import standin.AdvistaServer;

@RunWith(RobolectricTestRunner.class)
public class AdvistaSdkTest {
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

    static class InitResult implements InitListener {
        volatile boolean success;
        volatile int failCode;

        @Override
        public void onInitSuccess() {
            success = true;
        }

        @Override
        public void onInitFailed(int code, String message) {
            failCode = code;
        }
    }

    @Test
    public void initSucceedsOnlyAfterTheServerAnswers() throws Exception {
        InitResult result = new InitResult();
        AdvistaSdk.getInstance().init("app-1", ApplicationProvider.getApplicationContext(), result);
        assertFalse(result.success);
        await(() -> result.success);
        assertTrue(AdvistaSdk.initSuccess);
        assertEquals("init appId=app-1", server.log.get(0));
    }

    @Test
    public void initErrorOfTheServerReachesTheCallersListener() throws Exception {
        server.initCode = 40002;
        InitResult result = new InitResult();
        AdvistaSdk.getInstance().init("app-1", ApplicationProvider.getApplicationContext(), result);
        await(() -> result.failCode != 0);
        assertEquals(40002, result.failCode);
        assertFalse(result.success);
    }

    static class RewardResult implements RewardAdListener {
        volatile TemplateAd ad;
        volatile boolean ready;
        volatile RewardInfo reward;

        public void onAdLoaded(TemplateAd ad) { this.ad = ad; }
        public void onResourceReady() { ready = true; }
        public void onRewardVerify(RewardInfo rewardInfo) { reward = rewardInfo; }
        public void onVideoPlayEnd() { }
        public void onLoadError(int code, String message) { }
        public void onShowError(int code, String message) { }
        public void onAdExposure() { }
        public void onAdExposureFailed(int code, String message) { }
        public void onAdClicked() { }
        public void onAdSkipped() { }
        public void onAdClosed() { }
    }

    /** Loads a reward video, shows it and plays it to its end. */
    RewardResult watchRewardVideo() throws Exception {
        AdvistaTestSupport.initSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResult result = new RewardResult();
        AdvistaSdk.getInstance().loadRewardVideoAd(activity, new AdLoadParams.Builder().setSposId("reward-1").setUserId("user-1").build(), result);
        await(() -> result.ready && result.ad != null);
        result.ad.getAdControllerProxy().showAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        await(() -> result.reward != null);
        return result;
    }

    @Test
    public void clientSideRewardIsGrantedWithoutTheServer() throws Exception {
        RewardResult result = watchRewardVideo();
        assertTrue(result.reward.isRewardValid());
        assertEquals(10, result.reward.rewardAmount);
        assertTrue(server.log.stream().noneMatch(line -> line.startsWith("verify")));
    }

    @Test
    public void serverSideRewardIsGrantedOncePerRequest() throws Exception {
        server.rewardVerifyType = 1;
        RewardResult result = watchRewardVideo();
        assertTrue(result.reward.isRewardValid());
        result.reward = null;
        result.ad.verifyReward();
        await(() -> result.reward != null);
        assertFalse(result.reward.isRewardValid());
        assertEquals(40020, result.reward.errCode);
    }
}
