// Stands in for a bundled library's scheduler and its deferred task (shrunk; nothing names the library): the scheduler's work goes through its executor.
package app.sync.adapter

import java.util.concurrent.Executor

/** Schedules work on [executor]; [pending] counts the deferred tasks not yet run. */
class Scheduler(val executor: Executor) {
    @Volatile
    var pending = 0
}

/** A task of [scheduler]; it counts itself down when it runs. */
class DeferredTask(val kind: Int, private val scheduler: Scheduler) : Runnable {
    init {
        scheduler.pending++
    }

    override fun run() {
        scheduler.pending--
    }
}
