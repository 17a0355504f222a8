/*
 * Owns the shared video, image and icon cache managers and runs a count-based cleanup, reading the
 * cache size before and after. clearCache measures the cache root, queues trims for the video and
 * image managers, then queues recalculateSize. All three tasks go to one single-thread executor,
 * so the second reading is taken after both trims finish.
 */
package app.filecache;

import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

import app.imagecache.ImageFileManager;

import java.io.File;
import java.util.Arrays;

import app.zxid.Logger;

/**
 * 磁盘缓存清理管理器
 * 按文件数量清理视频和图片缓存，并统计缓存目录大小
 */
public class FileCacheClearManager {
    public static volatile FileCacheClearManager instance;

    public long videoCacheSize = 0;//当前缓存目录占用磁盘大小（KB）
    public long cacheSizeAfterClear = 0;//清理后真实磁盘占用大小（KB）

    /**
     * Its constructor reads AppLifecycleManager's context to build the path, so this singleton
     * needs that context to exist when it is created.
     */
    public final VideoFileManager videoCache = new VideoFileManager("video");//获取视频缓存文件管理类
    public final ImageFileManager imageCache = new ImageFileManager("image");//获取图片缓存文件管理类
    public final ImageFileManager iconCache = new ImageFileManager("icon");//获取图标缓存文件管理类


    public static FileCacheClearManager getInstance() {
        if (instance == null) {
            synchronized (FileCacheClearManager.class) {
                if (instance == null) {
                    instance = new FileCacheClearManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清除视频和图片缓存
     */
    public final void clearCache() {
        // Integer division by 1024 truncates; for example, 1500 bytes reads as 1 KB.
        videoCacheSize = getDirSize(new File(AppLifecycleManager.getInstance().getContext().getFilesDir() + "/com.yt.ad.file.cache")) / 1024;
        Logger.d("FileCacheClearManager", "file size: " + videoCacheSize);

        if (videoCache != null)
            videoCache.scheduleTrim();

        if (imageCache != null)
            imageCache.scheduleTrim();

        AbstractFileManager.execute(this::recalculateSize);


    }

    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists() || dir.listFiles() == null) {
            return 0;
        }
        // Sums file lengths, recursing into subfolders through getFileSize. Folders whose listing
        // is null count as 0.
        long size = Arrays.stream(dir.listFiles())
                .mapToLong(FileCacheClearManager::getFileSize) // 递归计算
                .sum();
        return size;
    }

    public static long getFileSize(File f) {
        if (f.isDirectory()) {
            return getDirSize(f);
        } else {
            return f.length();
        }
    }

    public final void recalculateSize() {
        cacheSizeAfterClear = getDirSize(new File(AppLifecycleManager.getInstance().getContext().getFilesDir() + "/com.yt.ad.file.cache")) / 1024;
        Logger.d("FileCacheClearManager", "file size: 清理完成后的真实大小: " + cacheSizeAfterClear);
    }


}
