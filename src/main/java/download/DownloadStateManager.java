package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.filecache.ApkInstaller;
import callback.DownloadCallback;
import network.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app downloads of download ads, by URL: each runs into a ".tmp" file beside its place in the
 * download cache (see ApkInstaller.getDownloadFile) and takes that place once complete. A paused
 * download keeps its part and goes on from there when started again.
 */
public class DownloadStateManager {

    /** Bytes done and total (-1 when the server gives none) of the download of url. */
    public interface ProgressListener {
        void onProgress(long downloaded, long total, String url);
    }

    public static DownloadStateManager instance;

    public final Map<String, Call> running = new ConcurrentHashMap<>();

    public static DownloadStateManager getInstance() {
        synchronized (DownloadStateManager.class) {
            if (instance == null) {
                instance = new DownloadStateManager();
            }
        }
        return instance;
    }

    public static boolean isDownloadFinished(String url) {
        return ApkInstaller.isDownloaded(url);
    }

    public boolean isDownloading(String url) {
        return url != null && running.containsKey(url);
    }

    /** Stops the download of url, then tells onPaused. */
    public void pause(String url, Runnable onPaused) {
        Call call = running.remove(url);
        if (call != null) {
            call.cancel();
        }
        onPaused.run();
    }

    /** Downloads url; the callback gets the finished file, or the error. */
    public void download(String url, DownloadCallback<File> callback, ProgressListener listener) {
        File file = ApkInstaller.getDownloadFile(url);
        File part = new File(file.getPath() + ".tmp");
        long done = part.length();
        Call call = HttpClient.getInstance().client.newCall(
                new Request.Builder().url(url).header("Range", "bytes=" + done + "-").build());
        running.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                running.remove(url, c);
                callback.onFailure(0, e.getMessage());
            }

            @Override
            public void onResponse(Call c, Response response) {
                // 206 goes on after the part already there; 200 sends the whole file again.
                boolean append = response.code() == 206;
                long downloaded = append ? done : 0;
                long length = response.body().contentLength();
                long total = length < 0 ? -1 : downloaded + length;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part, append)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            downloaded += read;
                            listener.onProgress(downloaded, total, url);
                        }
                    }
                } catch (IOException e) {
                    running.remove(url, c);
                    callback.onFailure(response.code(), e.getMessage());
                    return;
                }
                part.renameTo(file);
                running.remove(url, c);
                callback.onSuccess(file);
            }
        });
    }
}
