package ad.monitor

class MonitorConfig(
    val context: Any,
    val enableOffline: Boolean,
    val enableMonitor: Boolean,
    val maxRetryTimes: Int
)
