package com.zenvero.advista;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvero.advista.sdk.AdConfig;
import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.sdk.InitListener;

import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

/** Waits for the SDK's background work, resets the SDK (and the host's privacy switches), and inits it against the running stand-in. */
public final class AdvistaTestSupport {

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void resetSdk() {
        AdvistaSdk.initSuccess = false;
        AdvistaSdk.initializing = false;
        AdvistaSdk.instance = null;
        AdvistaSdk.getInstance().saveCustomParams(new AdConfig());
    }

    public static void initSdk() throws InterruptedException {
        boolean[] done = new boolean[1];
        AdvistaSdk.getInstance().init("app-1", ApplicationProvider.getApplicationContext(), new InitListener() {
            @Override
            public void onInitSuccess() {
                done[0] = true;
            }

            @Override
            public void onInitFailed(int code, String message) {
                fail(message);
            }
        });
        await(() -> done[0]);
    }
}
