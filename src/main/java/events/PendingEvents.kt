/*
 * Process-wide store of analytics events per app id; add appends and events returns a snapshot,
 * and nothing here removes events, so each list only grows.
 */
package events

import org.json.JSONObject
import java.util.Collections

/**
 * Analytics events tracked in this process that wait to be sent, by the app id of the SDK
 * instance that tracked them, oldest first.
 */
object PendingEvents {

    private val eventsByAppId: MutableMap<String, MutableList<JSONObject>> =
        Collections.synchronizedMap(LinkedHashMap())

    /** Appends [event] to the batch of [appId]. */
    fun add(appId: String, event: JSONObject) {
        // The explicit lock makes getOrPut and add one step, which the synchronized map does not
        // do alone.
        synchronized(eventsByAppId) {
            eventsByAppId.getOrPut(appId) { ArrayList() }.add(event)
        }
    }

    /** The batch of [appId], oldest first; a copy, so later events don't change it. */
    fun events(appId: String): List<JSONObject> = synchronized(eventsByAppId) {
        eventsByAppId[appId]?.toList().orEmpty()
    }
}
