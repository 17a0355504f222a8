/*
 * Keeps a process-wide list of MonitorListener objects. On first access the companion's init binds
 * MonitorEventSource with an empty listener.
 */
package ad.monitor

abstract class ListenerRegistry {
    companion object {
        init {
            val source = MonitorEventSource
            ListenerBinder.bind(source,object :MonitorListener{})
        }

        internal val listeners = mutableListOf<MonitorListener>()

        internal fun addListener(listener: MonitorListener) {
            listeners.add(listener)
        }
    }
}
