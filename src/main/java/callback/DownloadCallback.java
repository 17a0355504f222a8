package callback;

/**
 * Receives the result of a request: the parsed response (or file), or an error code and message.
 */
public interface DownloadCallback<T> {

    void onSuccess(T result);

    void onFailure(int code, String message);
}
