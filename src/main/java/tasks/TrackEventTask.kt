/*
 * When run, packs the event into a JSON object with its name, built attributes and the current
 * time, then appends it to the pending events under the instance's app id.
 */
package tasks

import android.content.Context
import core.model.serializers.SdkInstance
import events.EventParams
import events.PendingEvents
import org.json.JSONObject

/**
 * Records one tracked event for an SDK instance: the event name, its attributes and the time it
 * was recorded go to the end of the pending batch of the instance's app id. Runs on the
 * instance's task handler (see AnalyticsTracker.trackEvent). [kind] is the variant tag its caller
 * passes; only the tracking variant exists.
 */
class TrackEventTask(
    private val instance: SdkInstance,
    private val context: Context,
    private val eventName: String,
    private val params: EventParams,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val event = JSONObject()
        event.put("name", eventName)
        event.put("attributes", params.build())
        // The time is taken when the task runs on the handler, not when the event was requested,
        // so a task that waited in the queue records a later time.
        event.put("time", System.currentTimeMillis())
        PendingEvents.add(instance.initConfig.appId, event)
    }
}
