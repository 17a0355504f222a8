/*
 * A subfolder cache whose trims keep only the three most recently modified files.
 */
package app.filecache;

/**
 * 视频缓存管理器
 * 视频文件存放在缓存子目录中，最多保留 3 个文件
 */
public final class VideoFileManager extends SubDirFileManager {

    public VideoFileManager(String dirName) {
        super(dirName, 3);
    }
}
