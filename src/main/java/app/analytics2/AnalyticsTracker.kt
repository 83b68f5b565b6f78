/*
 * Records a named analytics event. The attributes map is copied into an EventParams object, and a
 * TrackEventTask is wrapped in a Job tagged TRACK_EVENT and passed to the default Analytics
 * instance's task handler. The lazily built holder is forced into existence first.
 */
package app.analytics2

import android.content.Context
import app.push.Analytics
import core.task.Job
import events.EventParams
import tasks.TrackEventTask
import java.util.HashMap

object AnalyticsTracker {

    /**
     * Built on first read by CacheSupplier; Kotlin's lazy is synchronized by default, so
     * concurrent first reads share one instance.
     */
    val holder = lazy(CacheSupplier)

    fun trackEvent(context: Context, attributes: HashMap<String, Any?>, key: String) {
        // Makes sure the shared holder has been created.
        holder.value
        val eventParams = EventParams(1, false)
        for (k in attributes.keys) {
            // The value is passed first and the key second; null values go through unchanged.
            eventParams.addAttribute(attributes[k], k)
        }
        // With no default instance the event is dropped, but the holder has still been created.
        Analytics.defaultInstance?.let { instance ->
            val taskRef = TrackEventTask(instance, context, key, eventParams, 1)
            val job     = Job("TRACK_EVENT", false, taskRef)
            val processor = instance.taskHandler
            processor.execute(job)
        }
    }
}
