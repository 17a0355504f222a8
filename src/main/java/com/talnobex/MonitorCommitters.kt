package com.talnobex

import ad.monitor.AdMonitor
import ad.monitor.AdMonitorParams
import ad.monitor.MonitorManager
import ad.monitor.MonitorModel
import com.tanx.exposer.achieve.AdMonitorCommitResult
import com.tanx.exposer.achieve.AdMonitorType

/**
 * Hands a commit's URLs to MonitorManager as one MonitorModel; duplicateFilter sends each URL once.
 */
fun commitToMonitor(
    type: AdMonitorType, urls: List<String>, params: AdMonitorParams?, duplicateFilter: Boolean
): AdMonitorCommitResult {
    if (!AdMonitor.getInstance().initialized) {
        return AdMonitorCommitResult.INTERNAL_ERROR
    }
    val model = MonitorModel()
    model.urls = urls
    model.nameSpace = type.name
    model.duplicateFilterEnable = duplicateFilter
    if (params != null) {
        model.pid = params.pid
        model.utArgs = params.utArgs
    }
    MonitorManager.submitDefault(model)
    return AdMonitorCommitResult.SUCCESS
}

/** Exposures and deduplicated interactions: each URL is sent once. */
class ExposeMonitorCommitter(
    private val type: AdMonitorType, private val urls: List<String>, private val params: AdMonitorParams?
) {
    fun commit() = commitToMonitor(type, urls, params, true)
}

/** Clicks: every commit is sent. */
class DefaultMonitorCommitter(
    private val type: AdMonitorType, private val urls: List<String>, private val params: AdMonitorParams?
) {
    fun commit() = commitToMonitor(type, urls, params, false)
}
