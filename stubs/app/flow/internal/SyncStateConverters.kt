// Stands in for Firebase Messaging's shared-preferences queue under the renamed name the merged runnable casts to: the queued entries, written to the preferences under one key.
package app.flow.internal

/**
 * A queue of strings kept in [preferences] under [key], each followed by [separator]; [entries]
 * is the in-memory deque. Each slot holds the type the runnable casts it to.
 */
class SyncStateConverters(val kind: Int, flag: Boolean) {
    /**
     * All slots start null, and the constructor ignores both arguments.
     */
    var entries: Any? = null
    var preferences: Any? = null
    var key: Any? = null
    var separator: Any? = null

    /** The detector options a close event describes. */
    @JvmField
    var options: Any? = null
}
