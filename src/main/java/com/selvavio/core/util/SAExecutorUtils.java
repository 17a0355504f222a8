package com.selvavio.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background thread: requests, downloads and cache work run on it in order. */
public final class SAExecutorUtils {
    private static final SAExecutorUtils INSTANCE = new SAExecutorUtils();
    private final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();

    public static SAExecutorUtils getInstance() {
        return INSTANCE;
    }

    public ExecutorService getSingleThreadPool() {
        return singleThreadPool;
    }
}
