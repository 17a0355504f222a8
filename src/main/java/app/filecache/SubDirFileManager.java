/*
 * Puts each manager's files in its own subfolder of filesDir/com.yt.ad.file.cache.
 * FileCacheClearManager measures that folder as a whole.
 */
package app.filecache;

import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

/**
 * 子目录缓存管理器：在统一的缓存根目录下按子目录存放文件
 */
public class SubDirFileManager extends AbstractFileManager {

    // 子目录形式
    public SubDirFileManager(String dirName, long maxCacheSize) {
        super(AppLifecycleManager.getInstance().getContext().getFilesDir() + "/com.yt.ad.file.cache/" + dirName, maxCacheSize);
    }

    @Override
    public String getFileName(String url) {
        return FileUtils.buildCacheFileName(url, true);
    }
}
