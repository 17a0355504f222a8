package com.selvavio.ad2;

import android.os.Handler;
import android.os.Looper;

import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.util.SAExecutorUtils;
import com.selvavio.model.AdResponse;
import com.selvavio.model.ImageMaterial;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

/** Downloads ad materials into the cache on the SDK's thread; the callback hears the result on the main thread. */
public final class AdDownloader {
    public static final AdDownloader instance = new AdDownloader();
    public static final AdDownloader INSTANCE = instance;

    /** Downloads the images of the ad's content; the callback hears whether all arrived. */
    public void downloadMaterials(long slotId, AdResponse response, final LoadResultCallback callback) {
        final List<ImageMaterial> images = response.ads.get(0).creative.content.images;
        final int[] left = {images.size()};
        final boolean[] allOk = {true};
        for (ImageMaterial image : images) {
            download(image.url, new File(AdCacheManager.cacheFile.imageDir, AdCacheManager.cacheFile.fileName(image.url)),
                    new LoadResultCallback() {
                        @Override
                        public void onCacheResult(boolean success) {
                            allOk[0] &= success;
                            if (--left[0] == 0 && callback != null) {
                                callback.onCacheResult(allOk[0]);
                            }
                        }
                    });
        }
    }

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
