/* Play services' connection progress callbacks under the renamed name. */
package callbacks

import connection.ConnectionOutcome

/** Told the outcome of a client's connection attempt. */
interface ProgressCallbacks {
    /** Receives [event], the outcome of the attempt. */
    fun dispatchEvent(event: ConnectionOutcome)
}
