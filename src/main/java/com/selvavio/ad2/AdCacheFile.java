package com.selvavio.ad2;

import android.content.Context;

import com.selvavio.core.StarsCoreSdk;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The material cache on disk (cacheDir/com.stars.opensdk: video, image, file); a material's file
 * name is its URL's MD5. tasks holds the downloads under way, by URL.
 */
public class AdCacheFile {
    public static final ConcurrentHashMap<String, Object> tasks = new ConcurrentHashMap<>();
    public final File cacheDir;
    public final File videoDir;
    public final File imageDir;
    public final File fileDir;

    AdCacheFile() {
        Context context = StarsCoreSdk.getInstance().context;
        cacheDir = new File(context.getCacheDir(), "com.stars.opensdk");
        videoDir = new File(cacheDir, "video");
        imageDir = new File(cacheDir, "image");
        fileDir = new File(cacheDir, "file");
    }

    public String fileName(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }

    public String fileNameFor(String url) {
        return fileName(url);
    }

    public String getFileName(String url) {
        return fileName(url);
    }

    /** The cached image of the URL, or null when it is not on disk. */
    public byte[] readBytes(String url) {
        try {
            File file = new File(imageDir, fileName(url));
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
