// Stands in for the bundled crash reporter's task that writes one line to the session log (shrunk).
package crashlytics

import crash.CrashController

/**
 * Writes [message] at [elapsed] milliseconds after start into the log of [controller]; the lines
 * are kept per controller in [written].
 */
class LogWriteTask(
    @JvmField val controller: CrashController,
    @JvmField val elapsed: Long,
    @JvmField val message: String,
) : Runnable {
    override fun run() {
        synchronized(written) {
            written.getOrPut(controller) { mutableListOf() } += "$elapsed $message"
        }
    }

    companion object {
        /** The log lines written so far, by controller. */
        @JvmField
        val written = HashMap<CrashController, MutableList<String>>()
    }
}
