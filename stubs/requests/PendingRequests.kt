/*
 * Stands in for a renamed holder of pending requests by key; the holder's users lock on
 * [pending] while they change it.
 */
package requests

/** The requests still pending, by key. */
class PendingRequests {
    @JvmField
    val pending = HashMap<String?, Any?>()
}
