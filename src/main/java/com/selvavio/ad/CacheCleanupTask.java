/*
 * Runs a once-a-day cache cleanup, followed by a database bid update on every run. It compares the
 * current time with the last_time value in the stars_shared_prefs preferences. When more than
 * 86400000 ms (one day) has passed, it deletes each entry of the com.stars.opensdk cache
 * subdirectory, recreates the video, image and file directories of AdCacheManager, and records the
 * new time through ConfigStore.
 */
package com.selvavio.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.open.logging.StarsLog;

import java.io.File;

import com.selvavio.ad2.AdCacheFile;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.ConfigStore;

/**
 * 距上次清理超过一天时清理缓存目录
 */
public final class CacheCleanupTask implements Runnable {
    public final Context context;

    public CacheCleanupTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            long currentTime = System.currentTimeMillis();
            SharedPreferences sp = context.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE);
            long lastCleanupTime = sp.getLong("last_time", 0L);
            // A missing last_time reads as 0, so the first run always cleans.
            if (currentTime - lastCleanupTime > 86400000L) {
                File cacheDir = new File(context.getCacheDir() + File.separator + "com.stars.opensdk");
                if (cacheDir.exists()) {
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            AdCacheFile.delete(file);
                        }
                    }
                }
                AdCacheFile cacheFile = AdCacheManager.instance;
                if (!cacheFile.videoDir.exists()) {
                    cacheFile.videoDir.mkdirs();
                }
                if (!cacheFile.imageDir.exists()) {
                    cacheFile.imageDir.mkdirs();
                }
                if (!cacheFile.fileDir.exists()) {
                    cacheFile.fileDir.mkdirs();
                }
                ConfigStore.saveCleanTime(context, currentTime);
            }
            // This update happens on every run, whether or not cleanup took place; an exception
            // thrown earlier in run skips it.
            DataHelperFactory.getInstance().updateAdBid();
        } catch (Exception e) {
            StarsLog.e(e, "cleanCache");
        }
    }
}
