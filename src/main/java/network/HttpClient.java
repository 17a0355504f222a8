package network;

import com.google.gson.Gson;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import app.apm.TrafficStats;
import callback.DownloadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The YT SDK's HTTP client: JSON responses are parsed into the type the callback declares, files are
 * downloaded into a folder.
 */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            // Counts each request's bytes for the performance report, under the request's String tag.
            .addInterceptor(chain -> {
                Request request = chain.request();
                Response response = chain.proceed(request);
                TrafficStats.getInstance().record(request.tag(String.class), request.url().encodedPath(),
                        response.body() == null ? 0 : Math.max(response.body().contentLength(), 0),
                        request.body() == null ? 0 : Math.max(request.body().contentLength(), 0));
                return response;
            })
            .build();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads url into dir (the app's cache folder when null), under the URL's last path segment.
     */
    public void download(String url, File dir, DownloadCallback callback, Object tag) {
        File folder = dir != null ? dir : AppLifecycleManager.getInstance().getContext().getCacheDir();
        String path = HttpUrl.get(url).encodedPath();
        downloadTo(url, new File(folder, path.substring(path.lastIndexOf('/') + 1)), callback, tag);
    }

    /** Downloads url into file, in the background, and hands the file to the callback. */
    public void downloadTo(String url, File file, DownloadCallback callback, Object tag) {
        client.newCall(new Request.Builder().url(url)
                .tag(String.class, tag == null ? null : tag.toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onFailure(r.code(), r.message());
                        return;
                    }
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                } catch (IOException e) {
                    callback.onFailure(0, e.getMessage());
                    return;
                }
                callback.onSuccess(file);
            }
        });
    }

    /**
     * Hands the response to the callback: an HTTP error as its code, a body parsed into the type
     * argument of the callback's class (the text itself when it declares none).
     */
    public static final class ResponseCallback implements Callback {
        public final HttpClient httpClient;
        public final DownloadCallback callback;

        public ResponseCallback(HttpClient httpClient, DownloadCallback callback) {
            this.httpClient = httpClient;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            callback.onFailure(0, e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (Response r = response) {
                if (!r.isSuccessful()) {
                    callback.onFailure(r.code(), r.message());
                    return;
                }
                String body = r.body().string();
                Type type = resultType();
                callback.onSuccess(type == null || type == String.class ? body : new Gson().fromJson(body, type));
            } catch (Exception e) {
                callback.onFailure(0, e.getMessage());
            }
        }

        public Type resultType() {
            for (Type type : callback.getClass().getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
            return null;
        }
    }
}
