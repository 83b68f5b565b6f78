// Stands in for the bundled analytics SDK's listener for measurement events (shrunk).
package events

import android.os.Bundle

/** Told of each logged event: its [origin], [name], [params] and [timestamp]. */
interface MeasurementListener {
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long)
}
