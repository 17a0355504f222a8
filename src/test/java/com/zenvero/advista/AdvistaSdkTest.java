package com.zenvero.advista;

import static com.zenvero.advista.AdvistaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.sdk.InitListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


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
}
