package com.zenvero.advista;

import static com.zenvero.advista.AdvistaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.zenvero.advista.sdk.AdConfig;
import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.sdk.InitListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import java.util.List;
import java.util.stream.Collectors;

import androidx.test.core.app.ApplicationProvider;
import localdb.LogDatabase;
import standin.AdvistaServer;
import vendor.OaidProviderHolder;
import vendor.UnsupportedOaidProvider;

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
        AdvistaTestSupport.resetSdk();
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

    @Test
    public void aSecondInitWhileTheFirstIsPendingHearsItsFailure() throws Exception {
        server.initCode = 40002;
        InitResult first = new InitResult();
        InitResult second = new InitResult();
        AdvistaSdk.getInstance().init("app-1", ApplicationProvider.getApplicationContext(), first);
        AdvistaSdk.getInstance().init("app-1", ApplicationProvider.getApplicationContext(), second);
        await(() -> second.success || second.failCode != 0);
        assertFalse(second.success);
    }

    @Test
    public void initAsksTheVendorChainForTheOaid() throws Exception {
        OaidProviderHolder.provider = null;
        AdvistaTestSupport.initSdk();
        assertTrue(OaidProviderHolder.provider instanceof UnsupportedOaidProvider);
    }

    @Test
    public void eventsOfAFailedSendStayStoredUntilALaterSendDeliversThem() throws Exception {
        LogDatabase logs = LogDatabase.getInstance(ApplicationProvider.getApplicationContext());
        logs.getDatabase().execSQL("delete from log_table");
        server.refuseReports = true;
        AdvistaTestSupport.initSdk();
        await(() -> server.log.contains("report /adn/v2/report refused"));
        List<String> kept = logs.queryLogs().stream().map(record -> record.content).collect(Collectors.toList());
        assertTrue(kept.stream().anyMatch(event -> event.contains("init duration")));

        server.refuseReports = false;
        AdvistaTestSupport.resetSdk();
        AdvistaTestSupport.initSdk();
        await(() -> server.events.containsAll(kept));
    }

    @Test
    public void requestsCarryOnlyWhatTheHostAllowedAndItsPersonalRecommendChoice() throws Exception {
        AdConfig config = new AdConfig();
        config.usePersonalRecommend = false;
        config.oaid = "host-oaid";
        InitResult result = new InitResult();
        AdvistaSdk.getInstance().init("app-1", ApplicationProvider.getApplicationContext(), config, result);
        await(() -> result.success);
        JSONObject init = server.requests.get(0);
        assertFalse(init.getBoolean("usePersonalRecommend"));
        assertEquals("host-oaid", init.getJSONObject("params").getString("oaid"));
    }
}
