/*
 * Stands in for the transport library's runtime under its renamed name; it hands uploads to the
 * library's own uploader.
 */
package app.transport

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime

/** The transport runtime, as the forced sender reaches its [uploader]. */
class TaskQueueRegistry private constructor() {

    /** Sends a context's stored events. */
    @JvmField
    val uploader = Uploader()

    /** Sends stored events through the library's uploader. */
    class Uploader {
        /** Sends the events stored for [context], as attempt [attemptNumber]. */
        fun upload(context: TransportContext, attemptNumber: Int) {
            TransportRuntime.getInstance().uploader.logAndUpdateState(context, attemptNumber)
        }
    }

    companion object {
        private val INSTANCE = TaskQueueRegistry()

        /** The one runtime. */
        @JvmStatic
        fun getInstance(): TaskQueueRegistry = INSTANCE
    }
}
