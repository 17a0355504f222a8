package app.download;

import java.io.File;

import callback.DownloadCallback;
import network.HttpClient;

/**
 * Downloads a video into the given file, in the background, and hands the file to the callback.
 */
public final class VideoDownloader {

    private static final VideoDownloader INSTANCE = new VideoDownloader();

    public static VideoDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, File file, DownloadCallback callback) {
        HttpClient.getInstance().downloadTo(url, file, callback, null);
    }
}
