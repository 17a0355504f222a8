/*
 * Lazily created singleton for the APK download folder. It names files by the hash of the URL plus
 * the URL's extension.
 */
package app.filecache;

import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

/**
 * APK文件管理器
 */
public class DownloadFileManager extends AbstractFileManager {

    public static volatile DownloadFileManager instance;

    public static String getCacheDir() {
        if (AppLifecycleManager.getInstance().getApplication() == null)
            return null;

        // Null when no application is registered. Otherwise this is the nmssp_download folder
        // inside external cache storage.
        return AppLifecycleManager.getInstance().getApplication().getExternalCacheDir() + "/nmssp_download";
    }

    public DownloadFileManager(String dir) {
        // A limit of zero means a trim deletes every entry, up to 50 per pass.
        super(dir, 0);
    }

    public static DownloadFileManager getInstance() {
        if (instance == null) {
            synchronized (DownloadFileManager.class) {
                if (instance == null) {
                    instance = new DownloadFileManager(getCacheDir());
                }
            }
        }
        return instance;
    }

    @Override
    public final String getFileName(String url) {
        return FileUtils.buildCacheFileName(url, true);
    }
}
