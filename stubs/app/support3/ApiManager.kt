/*
 * Stands in for Play services' API manager, its per-API keys and its per-key connections, under
 * the names a merged holder uses. Only the members that holder calls are here.
 */
package app.support3

import android.os.Handler
import android.os.Looper
import connection.ConnectionOutcome

/** Keeps one connection per API key; [handler] is the thread connection outcomes are handled on. */
class ApiManager(@JvmField val handler: Handler = Handler(Looper.getMainLooper())) {
    /** The connection registered for each key. */
    @JvmField
    val connections: MutableMap<ApiKey, ApiConnection> = java.util.concurrent.ConcurrentHashMap()
}

/** Names one API together with its options; equal names and options are one key. */
data class ApiKey(val apiName: String, val options: Any? = null)

/** The manager's connection for one key; remembers the last failure it was told of. */
class ApiConnection {
    /** The last failed outcome handed to [handleFailure], or null. */
    @Volatile
    var lastFailure: ConnectionOutcome? = null
        private set

    /** Records [outcome] as this connection's failure. */
    fun handleFailure(outcome: ConnectionOutcome) {
        lastFailure = outcome
    }
}
