package ad.monitor

/**
 * One monitor submission: its URLs and how they are sent (deduplicated or not, the type).
 */
open class MonitorModel {
    var urls: List<String> = emptyList()
    var nameSpace: String = ""
    var pid: String = ""
    var useHandledUrl: Boolean = false
    var utArgs: MutableMap<String, String> = HashMap()
    var duplicateFilterEnable: Boolean = false
    var monitorType: MonitorType = MonitorType.default()
    var tag: Any? = null
    var extra: Any? = null
}
