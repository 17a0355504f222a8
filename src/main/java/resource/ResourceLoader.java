package resource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import bidding.BidResponse;
import executor.BackgroundExecutor;
import monitor.ErrorReporter;

/**
 * Downloads a bid's material (images, then the video) into the cache folder and, when all of it is
 * there, runs the ready callback on the main thread. A failed download leaves the ad not ready.
 */
public class ResourceLoader {

    public static final BackgroundExecutor executor = new BackgroundExecutor();

    public final Context context;
    public final BidResponse bid;
    public final Runnable onReady;
    public boolean isMute;
    public final List<File> files = new ArrayList<>();
    public File videoFile;

    public ResourceLoader(Context context, BidResponse bid, Runnable onReady) {
        this.context = context;
        this.bid = bid;
        this.onReady = onReady;
    }

    public void init() {
        executor.execute(() -> {
            try {
                for (Object url : bid.adInfo.getUrl()) {
                    files.add(download((String) url));
                }
                if (bid.videoUrl != null && !bid.videoUrl.isEmpty()) {
                    videoFile = download(bid.videoUrl);
                }
                new Handler(Looper.getMainLooper()).post(onReady);
            } catch (Exception e) {
                ErrorReporter.reportError("ResourceLoader", e);
            }
        });
    }

    public File download(String url) throws java.io.IOException {
        File dir = new File(context.getCacheDir(), "advista");
        dir.mkdirs();
        File file = new File(dir, Integer.toHexString(url.hashCode()));
        if (file.exists()) {
            return file;
        }
        File part = new File(dir, file.getName() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(file)) {
            part.delete();
            throw new java.io.IOException("Could not move downloaded file into place: " + file);
        }
        return file;
    }
}
