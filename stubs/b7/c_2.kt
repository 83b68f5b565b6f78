package b7

import android.os.Bundle

/**
 * Stands in for the analytics connector under its obfuscated name: it keeps the events logged to
 * it, in order, as (origin, name, params).
 */
class c_2 {
    val events = ArrayList<Triple<String, String, Bundle?>>()

    /** Logs event [name] from [origin] with [params]. */
    @Synchronized
    fun a(origin: String, name: String, params: Bundle?) {
        events.add(Triple(origin, name, params))
    }
}
