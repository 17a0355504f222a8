/*
 * Rate-limits retries per string key. shouldRetry grants at most MAX_RETRY_COUNT retries, at least
 * RETRY_INTERVAL milliseconds apart, and records the count and time in two shared static maps.
 * clearRetry drops both entries for a key. Once the cap is reached, the next shouldRetry call
 * refuses and also resets the key, so the call after that starts counting from zero again.
 */
package com.talnobex.okserver.download;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.monitor.StringCodec;

public class DownloadRetryManager {

    public static final String TAG = StringCodec.dexa("XN`EpxoSfuszNbobhfs");

    public static final int MAX_RETRY_COUNT = 2; // 最大重试次数

    public static final long RETRY_INTERVAL = 2000; // 重试间隔 2秒

    /**
     * Retries granted so far for each key; a missing entry counts as zero.
     */
    public static final Map<String, Integer> retryCountMap = new ConcurrentHashMap<>();

    /**
     * Wall-clock time of the last granted retry for each key, which the interval check compares
     * against.
     */
    public static final Map<String, Long> lastRetryTimeMap = new ConcurrentHashMap<>();

    /**
     * Removes both entries, so the key's next shouldRetry call starts at zero retries with no
     * interval check.
     */
    public static void clearRetry(String key) {
        if (com.talnobex.okhttp.OkHttp.enableHttpLog) Log.e(TAG, StringCodec.dexa("\u7e46\u8447\ua20e\u9c16\u7b62\u75b1!") + key);
        retryCountMap.remove(key);
        lastRetryTimeMap.remove(key);
    }

    /**
     * Synchronized so that reading, checking and updating the count are not interleaved between
     * threads. Example: the first call stores 1, a call 2500 ms later stores 2, and the third call
     * returns false.
     */
    public static synchronized boolean shouldRetry(String key) {
        Integer retryCount = retryCountMap.get(key);
        if (retryCount == null) {
            retryCount = 0;
        }

        // ✅ 检查重试次数
        if (retryCount >= MAX_RETRY_COUNT) {
            if (com.talnobex.okhttp.OkHttp.enableHttpLog) Log.e(TAG, StringCodec.dexa("\ua20e\u9c16\u7b62\u75b1\u9dc6\ua691!") + key);
            // Resetting here means the call after a refusal is treated as a fresh key.
            retryCountMap.remove(key);
            lastRetryTimeMap.remove(key);
            return false;
        }

        // ✅ 检查重试间隔（防止频繁重试）
        Long lastRetryTime = lastRetryTimeMap.get(key);
        if (lastRetryTime != null) {
            long currentTime = System.currentTimeMillis();
            // A call within 2000 ms of the last granted retry is refused without changing the
            // count, for example one made 1500 ms later.
            if (currentTime - lastRetryTime < RETRY_INTERVAL) {
                if (com.talnobex.okhttp.OkHttp.enableHttpLog) Log.e(TAG, StringCodec.dexa("\ua20e\u9c16\u7b62\u75b1\ua635\ua6d5\u696b\u882e=3111!") + key);
                return false;
            }
        }

        // ✅ 增加重试次数和时间
        retryCountMap.put(key, retryCount + 1);
        lastRetryTimeMap.put(key, System.currentTimeMillis());
        if (com.talnobex.okhttp.OkHttp.enableHttpLog) Log.e(TAG, StringCodec.dexa("\u7f22\u9df4\ua20e\u9c16!") + key);
        return true;
    }
}
