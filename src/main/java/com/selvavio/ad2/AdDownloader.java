package com.selvavio.ad2;

import android.os.Handler;
import android.os.Looper;

import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.util.SAExecutorUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/** Downloads ad materials into the cache on the SDK's thread; the callback hears the result on the main thread. */
public final class AdDownloader {
    public static final AdDownloader instance = new AdDownloader();
    public static final AdDownloader INSTANCE = instance;

    public void download(String url, File file, final DownloadCallback callback) {
        download(url, file, new LoadResultCallback() {
            @Override
            public void onCacheResult(boolean success) {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onDownloadFailed();
                }
            }
        });
    }

    public void download(final String url, final File file, final LoadResultCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        AdCacheFile.tasks.put(url, file);
        SAExecutorUtils.getInstance().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    byte[] bytes = HttpClientFactory.request("GET", url, new HashMap<String, String>(), null);
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(bytes);
                    }
                    success = true;
                } catch (Exception e) {
                    file.delete();
                    success = false;
                }
                AdCacheFile.tasks.remove(url);
                final boolean result = success;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onCacheResult(result);
                        }
                    }
                });
            }
        });
    }
}
