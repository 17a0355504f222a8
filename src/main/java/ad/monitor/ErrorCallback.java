package ad.monitor;

/**
 * 类描述：监测服务的回调
 */
public interface ErrorCallback {
    void onError(int errorCode, String message);

    void onFinished();

}
