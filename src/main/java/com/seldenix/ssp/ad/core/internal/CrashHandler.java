/*
 * Keeps a record of crashes that involve SDK code. init makes the singleton the process-wide
 * default uncaught-exception handler and remembers the previous one. On each crash, stack traces
 * that contain an SDK frame are stored under a fixed key, and the remembered handler is still
 * called afterwards.
 */
package com.seldenix.ssp.ad.core.internal;

import app.zxid.Logger;
import storage.KeyValueStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * 全局 crash 捕获，只记录包含 SDK 代码的 crash
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler defaultHandler;
    public static final CrashHandler INSTANCE = new CrashHandler();

    public static final String Key = "yt.ad.sdk.crash";

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        // Must be captured before the replacement below, otherwise the prior handler would be
        // overwritten and never chained to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        reportCrash(t, e);
        // Null if init was never called or no default handler existed before it.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    public final void reportCrash(Thread t, Throwable e) {
        String stack = null;
        try {
            boolean sdkCrash = isSdkCrash(e);
            if (!sdkCrash) {
                Logger.debug("SDKCrashHandler", "非 SDK 闪退跳过");
                return;
            }
            stack = ex2str(e);
        } catch (IOException ignored) {
        }
        // Sits outside the try, so it runs whenever the SDK check passes; only non-SDK crashes
        // return early.
        KeyValueStore.getInstance().store.putString(Key, stack);
    }

    public static String ex2str(Throwable e) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(os, StandardCharsets.UTF_8);
        // Auto-flush makes each println inside printStackTrace push text through to os, so
        // toByteArray below already holds the full trace before the writers are closed.
        PrintWriter pw = new PrintWriter(osw, true);
        e.printStackTrace(pw);
        String r = new String(os.toByteArray(), StandardCharsets.UTF_8);
        pw.close();
        osw.close();
        os.close();
        return r;
    }

    public final boolean isSdkCrash(Throwable e) {
        final String PKG = "com.seldenix.ssp.ad";
        Throwable current = e;

        while (current != null) {
            StackTraceElement[] stackTrace = current.getStackTrace();
            if (stackTrace != null) {
                for (StackTraceElement stackTraceElement : stackTrace) {
                    Logger.debug("SDKCrashHandler", stackTraceElement.getClassName());
                    // Any single frame matching the prefix is enough. For example, an exception
                    // thrown in app code whose cause has a TaskBarrier frame returns true on the
                    // cause's pass.
                    if (stackTraceElement.getClassName().startsWith(PKG)) {
                        Logger.debug("SDKCrashHandler", "包含");
                        return true;
                    }
                }
            }
            Throwable next = current.getCause();
            // 避免 cause 自身指向自己，形成死循环
            if (next == null || next == current) {
                break;
            }
            current = next;
        }
        return false;
    }

}
