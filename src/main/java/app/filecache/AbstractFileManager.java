/*
 * Stores cache files in one directory, naming each by a subclass rule applied to a key such as a
 * URL, and trims the directory by file count. hasFile, getFile and getFilePath all build the same
 * path: dirPath, then '/', then getFileName(key). A file written to getFilePath is therefore found
 * later by the other two. The constructor creates the directory. scheduleTrim and execute hand
 * work to one static single-thread executor shared by every instance, so queued tasks run one at a
 * time in submission order.
 */
package app.filecache;

import android.text.TextUtils;

import app.zxid.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import report.AdErrorInfo;
import report.ErrorReporter;

/**
 * 文件管理器抽象类，提供文件存储、清理、查询等通用功能。
 * <p>
 * 继承本类的子类需实现文件命名策略。
 */
abstract public class AbstractFileManager {

    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();


    public final String dirPath;

    /**
     * The largest number of entries trimOldFiles leaves in the directory. A negative value turns
     * trimming off, and zero lets every entry be removed.
     */
    public final long maxCacheSize;
    public final int maxFileCount = 50; // 单次最多删除的文件数
    public String logTag = "AbstractFileManager";

    /**
     * 是否已存在对应文件
     *
     * @param fileName 文件名或 URL（子类定义）
     */
    public final boolean hasFile(String fileName) {

        if (TextUtils.isEmpty(fileName)) {
            Logger.e("ADallianceLog", "File Name Is Null");
            return false;
        }

        String path = dirPath + "/" + getFileName(fileName);
        File file = new File(path);
        return file.exists();
    }

    /**
     * 构造方法
     *
     * @param dirPath      文件存储目录
     * @param maxCacheSize 最多保留的文件数
     */
    public AbstractFileManager(String dirPath, long maxCacheSize) {
        this.dirPath = dirPath;
        this.maxCacheSize = maxCacheSize;
        makeDirIfNeeded(dirPath);
    }

    public abstract String getFileName(String url);

    /**
     * 获取指定文件（如果存在）
     *
     * @param fileName 文件名或 URL
     */
    public final File getFile(String fileName) {
        String path = dirPath + "/" + getFileName(fileName);
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        // Null means no file exists at the computed path, so callers must check before use.
        return null;
    }

    /**
     * 获取文件绝对路径（根据文件名或 URL）
     *
     * @param fileName 文件名或 URL
     */
    public final String getFilePath(String fileName) {
        // Returns the path whether or not the file exists, so it can serve as a download target.
        return dirPath + "/" + getFileName(fileName);
    }

    public static int compareByModified(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }

    /**
     * 清理文件目录中最老的文件，使文件总数控制在 {@link #maxCacheSize} 以内。
     * 通过文件最后修改时间判断文件新旧，删除旧文件以腾出空间。
     */
    public final void trimOldFiles() {
        try {
            if (maxCacheSize < 0) {
                return;
            }

            File dir = new File(dirPath);
            if (!dir.exists()) {
                return;
            }

            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }

            Logger.d(logTag, "当前文件数量: " + files.length);


            if (files.length <= maxCacheSize) {
                return;
            }

            Logger.d(logTag, "当前文件数量: " + files.length + "，超出限制: " + maxCacheSize);

            // 按最后修改时间升序排列（最老的在前）
            Arrays.sort(files, AbstractFileManager::compareByModified);

            // 计算需要删除的文件数量
            int filesToDelete = (int) (files.length - maxCacheSize);
            Logger.d(logTag, "多余文件数量: " + filesToDelete);

            // 只删除部分，而不是全部
            int actualDeleteCount = Math.min(filesToDelete, maxFileCount); // 最多删50个
            Logger.d(logTag, "本次实际删除的文件数: " + actualDeleteCount);

            // 删除最老的文件
            for (int i = 0; i < actualDeleteCount; i++) {
                File fileToDelete = files[i];
                if (fileToDelete != null && fileToDelete.exists()) {
                    fileToDelete.delete();
                }
            }

            Logger.d(logTag, "清理完成，共删除 " + actualDeleteCount + " 个旧文件");

        } catch (Exception ex) {
            // Any exception is reported and swallowed, so a failed trim never reaches the executor
            // or the caller.
            AdErrorInfo errorInfo = AdErrorInfo.create(ex, "001", "AbstractFileManager: clearFilesIfNeeded");
            ErrorReporter.getInstance().report(errorInfo);
            ex.printStackTrace();
        }
    }

    /**
     * 在线程池中异步执行缓存清理任务，避免阻塞主线程。
     * <p>
     * 实际执行的是 {@link #trimOldFiles()} 方法。
     */
    public final void scheduleTrim() {
        Logger.d(logTag, "保留的文件个数 " + maxCacheSize);
        EXECUTOR.execute(this::trimOldFiles);
    }

    /**
     * 创建指定路径的文件夹（若不存在），支持多级路径递归创建。
     *
     * @param dir 要创建的目录的绝对路径
     */
    public final void makeDirIfNeeded(String dir) {
        File file = new File(dir);
        // Stops when the directory exists, when a one-level mkdir succeeds, or when there is no
        // parent left. Example: for /a/b/c with only /a present, mkdir of c fails, the recursion
        // creates b, and the retry below then creates c.
        if (file.exists() || file.mkdir() || file.getParent() == null) {
            return;
        }

        Logger.e(logTag, "makeDirIfNeeded, mkdir failed, path: " + dir);
        makeDirIfNeeded(file.getParent());
        // 父目录创建后再尝试一次
        file.mkdir();
    }

    /**
     * 提供全局共享的线程池，用于异步执行文件缓存管理任务。
     * <p>
     * 使用单线程池确保任务按顺序执行，避免并发操作带来的问题。
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
