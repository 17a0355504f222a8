package http;

import com.zenvero.advista.log.AdvistaLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import executor.BackgroundExecutor;

/**
 * JSON POST to the Advista server. The request runs on a background thread, and its callbacks run
 * there too.
 */
public class HttpRequest {

    public static final BackgroundExecutor executor = new BackgroundExecutor();

    public interface SuccessCallback {
        void onSuccess(String response);
    }

    public interface FailureCallback {
        void onFailure(int responseCode, String message);
    }

    public static class HttpRequestBuilder {
        public final String url;
        public String body;
        public SuccessCallback onSuccess;
        public FailureCallback onFailure;

        public HttpRequestBuilder(String url) {
            this.url = url;
        }

        public void send() {
            executor.execute(this::execute);
        }

        /** HTTP 200 hands the body to onSuccess; any other answer or an I/O error goes to onFailure. */
        public void execute() {
            HttpURLConnection connection = null;
            try {
                AdvistaLog.d(AdvistaLog.TAG, "POST " + url);
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    if (onFailure != null) onFailure.onFailure(code, connection.getResponseMessage());
                    return;
                }
                String response = read(connection.getInputStream());
                if (onSuccess != null) onSuccess.onSuccess(response);
            } catch (Exception e) {
                if (onFailure != null) onFailure.onFailure(-1, e.getMessage());
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
    }

    public static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
