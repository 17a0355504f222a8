/*
 * Static file helpers for the cache managers: names from URLs, temporary file names, reading text,
 * and recursive deletion. restoreTmpFile turns a name produced by getTempFile back into the
 * destination name.
 */
package app.filecache;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

import app.util.Md5Utils;

public abstract class FileUtils {

    /**
     * 缓存文件名构建策略（统一接口，可选是否保留扩展名）
     */
    public static String buildCacheFileName(String url, boolean preserveExtension) {
        // Without an extension the name is the bare MD5 of the whole URL, so different query
        // strings give different names.
        if (!preserveExtension)
            return Md5Utils.md5(url);

        String extension = "";
        try {
            String urlPath = new URL(url).getPath();
            int lastDotIndex = urlPath.lastIndexOf(".");
            // Example: a URL whose path is /a/b.MP4 gives extension mp4 and the name md5(url).mp4.
            // A path ending in a dot, or whose only dot is at index 0, gives no extension.
            if (lastDotIndex > 0 && lastDotIndex < urlPath.length() - 1) {
                extension = urlPath.substring(lastDotIndex + 1).toLowerCase();
            }
        } catch (Exception e) {

        }

        // Also reached when URL parsing failed above, since the exception leaves the extension
        // empty.
        if (extension.isEmpty()) {
            return Md5Utils.md5(url);
        } else {
            return Md5Utils.md5(url) + "." + extension;
        }
    }

    /**
     * 读取文件内容为字符串
     */
    public static String readFileToString(File file) throws IOException {
        StringBuilder content = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(Files.newBufferedReader(file.toPath()))) {

            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them:
                // lines a and b read as ab.
                content.append(line);
            }
        }
        return content.toString();
    }


    public static void deleteFile(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                deleteDirectory(file);
            } else {
                file.delete();
            }

        }
    }

    public static File getTempFile(File destFile) {
        // Gives a sibling file with .tmp appended; for example, clip.mp4 becomes clip.mp4.tmp.
        return new File(destFile.getParent(), destFile.getName() + ".tmp");
    }

    public static File restoreTmpFile(File file) {
        // replace removes every .tmp in the name, not only the one at the end.
        File restored = new File(file.getParent(), file.getName().replace(".tmp", ""));

        if (file.exists() && file.getName().endsWith(".tmp")) {
            if (file.renameTo(restored)) {
                return restored;
            }
        }
        // Returns the original file when it is missing, has no .tmp suffix, or the rename fails,
        // so callers should check the returned name.
        return file;
    }

    /**
     * 删除指定目录及其内的所有文件和子目录
     *
     * @param directoryToBeDeleted 要删除的目录，如果此文件不是目录，则不执行任何操作。
     * @return 如果此抽象路径名引用的文件或目录，并且其所有子目录和文件都成功删除，则返回true；false表示路径所指代的文件或者目录不存在、不是一个目录、或者无法删除某个文件或目录。
     */
    public static boolean deleteDirectory(File directoryToBeDeleted) {
        // 如果文件或目录不存在，则返回false表示删除失败
        if (!directoryToBeDeleted.exists()) {
            return false; // 如果不存在，则无法删除
        }

        // 非目录则返回false表示删除失败
        if (!directoryToBeDeleted.isDirectory()) {
            return false; // 如果不是目录，则无法进行递归删除
        }

        // 获取当前目录中的所有文件和子目录
        File[] allFiles = directoryToBeDeleted.listFiles();
        if (allFiles != null) {
            // Works depth first. The first failure returns false at once, so entries already
            // deleted stay gone and the rest stay in place.
            for (File file : allFiles) {
                // 如果是目录，则递归调用deleteDirectory方法删除子目录
                if (file.isDirectory()) {
                    boolean success = deleteDirectory(file);
                    if (!success) {
                        return false; // 子目录删除失败
                    }
                }
                // 如果是文件，则直接删除
                else if (!file.delete()) {
                    System.err.println("Failed to delete the file: " + file.getAbsolutePath());
                    return false; // 记录错误并返回false表示删除失败
                }
            }
        }

        // 删除目录本身
        if (!directoryToBeDeleted.delete()) {
            System.err.println("Failed to delete the directory: " + directoryToBeDeleted.getAbsolutePath());
            return false; // 删除目录失败
        }

        return true; // 删除成功
    }

}
