package ad.monitor

/**
 * The monitor's events (a ping started, sent, failed, dropped ...) as MonitorReporter and
 * AdMonitor.handleEvent hand them to the registered MonitorListeners.
 */
class AdMonitorEvent(val name: String, val model: MonitorModel?)

interface MonitorListener {
    fun onEvent(event: AdMonitorEvent) {}
}

object MonitorEventSource {
    var listener: MonitorListener? = null
}

object ListenerBinder {
    fun bind(source: MonitorEventSource, listener: MonitorListener) {
        source.listener = listener
    }
}

class AdMonitorDispatcher {
    fun handleEvent(event: AdMonitorEvent) {
        MonitorEventSource.listener?.onEvent(event)
        for (listener in ListenerRegistry.listeners) {
            listener.onEvent(event)
        }
    }
}

object Logger {
    fun info(tag: String, method: String, msg: String) = ExposerLog.log(tag, "$method: $msg")

    fun error(tag: String, method: String, msg: String) {
        android.util.Log.e("TanxExposerSDK", "[$tag] $method: $msg")
    }
}

object MonitorReporter {
    private fun report(name: String, model: MonitorModel, detail: String) {
        Logger.info("TanxMonitorReporter", name, detail)
        AdMonitor.getInstance().handleEvent(AdMonitorEvent(name, model))
    }

    fun reportDropped(model: MonitorModel, reason: String) = report("dropped", model, reason)
    fun reportStart(model: MonitorModel) = report("start", model, model.urls.toString())
    fun reportCallbackDropped(callback: MonitorUrlModel, reason: String) = report("callbackDropped", callback, reason)
    fun reportDuplicate(callback: MonitorUrlModel) = report("duplicate", callback, callback.urlHash)
    fun reportRequest(callback: MonitorUrlModel, domain: String, hash: String) = report("request", callback, "$domain $hash")
    fun reportSuccess(callback: MonitorUrlModel, domain: String, hash: String) = report("success", callback, "$domain $hash")
    fun reportFailure(callback: MonitorUrlModel, domain: String, hash: String) =
        report("failure", callback, "$domain $hash ${callback.responseCode}")
}
