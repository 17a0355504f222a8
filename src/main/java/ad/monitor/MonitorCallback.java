package ad.monitor;

public interface MonitorCallback {
    void dispatch(MonitorRequest request, ErrorCallback callback);
}
