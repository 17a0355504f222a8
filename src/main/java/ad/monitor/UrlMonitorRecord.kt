package ad.monitor

/**
 * One URL of a MonitorModel on its way to the server: its hashes, its send result and its retry
 * state, which ModelJsonCodec keeps in the offline cache.
 */
data class UrlMonitorRecord(var url: String = "") {
    var nameSpace: String = ""
    var pid: String = ""
    var useHandledUrl: Boolean = false
    var utArgs: MutableMap<String, String> = HashMap()
    var duplicateFilterEnable: Boolean = false
    var monitorType: MonitorType = MonitorType.default()
    var tag: String? = null
    var extra: Any? = null
    var sourceModel: MonitorModel? = null
    var urlHash: String = ""
    var handledUrl: String = ""
    var responseCode: Int = 0
    var responseMessage: String? = null
    var retryTimes: Int = 0
    var currentDateMills: Long = 0
    var isRetry: Boolean = false
}
