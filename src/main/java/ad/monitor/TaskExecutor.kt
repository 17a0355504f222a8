package ad.monitor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A named pool of poolSize threads; configure makes it, execute runs a task on it.
 */
class TaskExecutor {
    var name: String = ""
    private var executor: ExecutorService? = null

    fun configure(name: String, threadName: String, poolSize: Int) {
        this.name = name
        var count = 0
        executor = Executors.newFixedThreadPool(poolSize) { runnable -> Thread(runnable, "$threadName-${++count}") }
    }

    fun execute(task: () -> Unit) {
        val pool = executor ?: throw IllegalStateException("$name is not configured")
        pool.execute(task)
    }
}

class ExecutorBuilder {
    fun build() = TaskExecutor()
}

object MonitorConstants {
    fun threadNameIo() = "tanx_monitor_io"
    fun threadNameMain() = "tanx_monitor_main"
}
