package k7

import Hd.N_2
import java.util.concurrent.Callable

/**
 * Stands in for the crash reporter's crash-writing task under its obfuscated name: it writes a
 * report of [ex] on [thread] at [timestamp] into the controller's reports.
 */
class k(
    private val controller: n_2,
    private val timestamp: Long,
    private val ex: Throwable,
    private val thread: Thread,
    private val settings: N_2,
) : Callable<Any?> {
    override fun call(): Any? {
        synchronized(controller) {
            // The report is kept only in memory here, whereas the crash reporter writes its
            // reports to disk.
            controller.reports.add("$timestamp ${thread.name}: ${ex.stackTraceToString()}")
        }
        return null
    }
}
