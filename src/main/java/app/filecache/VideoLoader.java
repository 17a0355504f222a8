/*
 * Loads a video file by URL. A cached file is returned at once on the caller's thread; otherwise a
 * download writes straight to the cache path. Concurrent requests for one URL share a single
 * download. The first caller creates a waiting list in downloadingTasks and starts
 * VideoDownloader, while later callers only join that list. When the download succeeds or fails,
 * the list is drained and every waiter is notified. lock guards only the map, and callbacks run
 * outside it.
 */
package app.filecache;

import android.media.MediaMetadataRetriever;

import app.download.VideoDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.zxid.Logger;

import callback.DownloadCallback;

/**
 * 视频加载器：优先读取磁盘缓存，否则下载视频，并合并相同地址的并发请求
 */
public final class VideoLoader {

    public static final VideoLoader INSTANCE = new VideoLoader();

    public static VideoLoader getInstance() {
        return INSTANCE;
    }

    public final Object lock = new Object();
    /**
     * Keyed by URL. An entry exists only while its download runs, from the first request until
     * onSuccess or onFailure removes it.
     */
    public final Map<String, List<DownloadCallback>> downloadingTasks = new HashMap<>();

    /**
     * Taken from the shared FileCacheClearManager, so this loader writes into the same folder that
     * cleanup trims.
     */
    public final VideoFileManager videoCache = FileCacheClearManager.getInstance().videoCache;


    public final void loadVideo(String url, DownloadCallback callback) {
        Logger.d("VideoLoader", " loadVideo: url " + url);
        // 1. 磁盘缓存命中
        if (videoCache.hasFile(url)) {
            Logger.d("VideoLoader", " loadVideo:  from disk " + videoCache.getFile(url));
            callback.onSuccess(videoCache.getFile(url));
            return;
        }

        // 2. 合并重复请求
        synchronized (lock) {
            // Deciding under the lock ensures that two concurrent first requests for one URL start
            // only one download.
            if (downloadingTasks.containsKey(url)) {
                Logger.d("VideoLoader", " loadVideo:   is downloading, waiting...");
                downloadingTasks.get(url).add(callback);
                return;
            }
            Logger.d("VideoLoader", " loadVideo:  start new download task");
            List<DownloadCallback> callbackList = new ArrayList<>();
            callbackList.add(callback);
            downloadingTasks.put(url, callbackList);
        }

        // 3. 启动网络下载
        VideoDownloader.getInstance().download(url, new File(videoCache.getFilePath(url)), new DownloadCallback() {
            @Override
            public void onSuccess(Object data) {
                File result = (File) data;
                Logger.d("VideoLoader", " loadVideo: , from network success " + result.getAbsolutePath());

                List<DownloadCallback> callbacks;
                synchronized (lock) {
                    // After the entry is removed under the lock, new requests start a fresh
                    // download. Running callbacks outside the lock keeps them from blocking other
                    // loadVideo calls.
                    callbacks = downloadingTasks.remove(url);
                }
                if (callbacks != null) {
                    for (DownloadCallback cb : callbacks) {
                        // Prefers the file at the cache path and falls back to the downloader's
                        // result when nothing is there.
                        if (videoCache.hasFile(url)) {
                            cb.onSuccess(videoCache.getFile(url));
                        } else {
                            cb.onSuccess(result);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.e("VideoLoader", "onFailure: " + code + ", " + msg);

                List<DownloadCallback> callbacks;
                synchronized (lock) {
                    callbacks = downloadingTasks.remove(url);
                }
                if (callbacks != null) {
                    for (DownloadCallback cb : callbacks) {
                        cb.onFailure(code, msg);
                    }
                }
            }
        });
    }

    // 获取视频时长
    public static long getVideoDuration(File videoFile) {
        if (videoFile == null || !videoFile.exists()) {
            return 0;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration is in milliseconds. Missing metadata or any failure gives 0.
            return durationStr != null ? Long.parseLong(durationStr) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release declares IOException, and sneakyThrow rethrows it unchanged without this
                // method needing a throws clause.
                retriever.release();
            } catch (IOException e) {
                // 原样抛出，不做包装
                throw sneakyThrow(e);
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
