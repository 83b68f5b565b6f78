// Stands in for the bundled crash reporter's receiver of analytics events (shrunk; nothing names it further).
package analyticsevents

import android.os.Bundle

/** Receives the analytics event [name] with its [params]. */
interface AnalyticsEventSink {
    fun onEvent(name: String, params: Bundle)
}
