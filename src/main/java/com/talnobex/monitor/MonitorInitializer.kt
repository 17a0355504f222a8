package com.talnobex.monitor

import ad.monitor.AdMonitor
import ad.monitor.ConfigManager
import ad.monitor.MonitorConfig
import ad.monitor.MonitorManager
import android.content.Context

/**
 * Starts MonitorManager with the settings AdMonitor.init gave ConfigManager (offline cache and retry
 * on, 3 retries, unless the settings say otherwise).
 */
object MonitorInitializer {
    fun init(context: Context, adMonitor: AdMonitor) {
        val settings = ConfigManager.getInstance()
        MonitorManager.initialize(
            MonitorConfig(
                context.applicationContext,
                settings.getBoolean("enableOffline", true),
                settings.getBoolean("enableMonitor", true),
                settings.getInt("maxRetryTimes", 3)
            )
        )
    }
}
