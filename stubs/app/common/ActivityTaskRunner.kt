/*
 * Stands in for the transport library's forced sender step under its renamed name: it holds the
 * [transport] whose events are sent at once.
 */
package app.common

import com.google.android.datatransport.runtime.TransportContext

/** Holds the [transport] whose queued events are to be sent. */
class ActivityTaskRunner(@JvmField val transport: Transport) {
    /** A transport as its [context] (backend, extras and priority) names it. */
    class Transport(@JvmField val context: TransportContext)
}
