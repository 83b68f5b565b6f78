// Stands in for the bundled analytics SDK's event logger (shrunk; nothing names it further).
package analytics

import android.os.Bundle

/**
 * Logs analytics events. There is no measurement service behind it, so each event is kept in
 * [logged] as (origin, name, params, timestamp).
 */
class EventLogger {
    /** The events logged so far. */
    val logged = mutableListOf<List<Any?>>()

    /** Logs the event [name] from [origin] with [params] at [timestamp]. */
    fun logEvent(
        origin: String,
        name: String,
        params: Bundle?,
        fromTheApp: Boolean,
        checkUpload: Boolean,
        timestamp: Long,
    ) {
        synchronized(logged) {
            logged += listOf(origin, name, params, timestamp)
        }
    }
}
