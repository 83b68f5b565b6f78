package C

import android.content.Context
import events.EventParams
import events.PendingEvents
import org.json.JSONObject

/**
 * Stands in for the analytics SDK's track-event task under its obfuscated name, for the
 * obfuscated SDK instance (o9.w_2) that N8.p_2 hands out: the event [eventName] with [params] and
 * the time it was recorded go to the pending batch of the instance's app id, as tasks.TrackEventTask
 * records them for the tree's own instance type. [kind] is the variant tag its callers pass.
 */
class M_2(
    private val instance: o9.w_2,
    private val context: Context,
    private val eventName: String,
    private val params: EventParams,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val event = JSONObject()
        event.put("name", eventName)
        event.put("attributes", params.build())
        event.put("time", System.currentTimeMillis())
        PendingEvents.add(instance.a.appId, event)
    }
}
