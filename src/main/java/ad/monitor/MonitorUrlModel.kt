package ad.monitor

/**
 * One URL of a MonitorModel as MonitorManager sends, retries and caches it.
 */
class MonitorUrlModel() : MonitorModel() {
    var url: String = ""
    var urlHash: String = ""
    var handledUrl: String = ""
    var retryTimes: Int = 0
    var isRetry: Boolean = false
    var currentDateMills: Long = 0L
    var responseCode: Int = 0
    var responseMessage: String = ""
    var sourceModel: MonitorModel? = null

    constructor(url: String) : this() {
        this.url = url
    }
}
