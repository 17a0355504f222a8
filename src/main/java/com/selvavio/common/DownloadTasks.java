package com.selvavio.common;

import com.selvavio.ad2.AdCacheFile;

import java.util.concurrent.ConcurrentHashMap;

/** The downloads under way (by URL); the same map as AdCacheFile.tasks. */
public final class DownloadTasks {
    public static final ConcurrentHashMap<String, Object> tasks = AdCacheFile.tasks;
}
