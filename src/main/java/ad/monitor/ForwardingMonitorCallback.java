package ad.monitor;

/**
 * 类描述：转发监测回调
 */
public class ForwardingMonitorCallback implements MonitorCallback {
    public MonitorCallback delegate;
    public ForwardingMonitorCallback(MonitorCallback delegate) {this.delegate = delegate;}

    @Override
    public void dispatch(MonitorRequest request, final ErrorCallback callback) {
        MonitorCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.dispatch(request, callback);
        }
    }
}
