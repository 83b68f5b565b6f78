/*
 * Stands in for datatransport's transport context (TransportContext, whose builder is generated
 * code) under its renamed name: the backend, its extras and the priority of the events it sends.
 */
package transport

import priority.TransportPriority

/** Events go to [backendName] with [extras] at [priority]. */
data class BackendContext(
    val backendName: String,
    val extras: ByteArray?,
    val priority: TransportPriority,
)
