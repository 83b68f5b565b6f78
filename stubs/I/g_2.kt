package I

import events.EventParams
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Stands in for the analytics SDK's event properties builder under its obfuscated name: the tree's
 * EventParams, with [a] its addAttribute. The crash reporter's user metadata builds it under the
 * same name as its keys map (see the second constructor).
 */
class g_2(kind: Int, marker: Boolean) : EventParams(kind, marker) {

    /** The keys (an l7.d_2), marked while they hold changes not yet written. */
    @JvmField
    var b: Any? = null

    /** The write task waiting to run, or null when none is queued. */
    @JvmField
    var c: Any? = null

    /** The user metadata (app.support.RemoteConfigUpdater) whose store the keys are written to. */
    @JvmField
    var d: Any? = null

    /** Whether these are the crash reporter's internal keys rather than the app's custom ones. */
    @JvmField
    var internal: Boolean = false

    /**
     * The keys map of [owner]: up to 64 keys, each cut to 1024 characters, or to 8192 for the
     * [internal] keys, as the crash reporter limits them.
     */
    constructor(owner: Any, internal: Boolean) : this(0, internal) {
        b = AtomicMarkableReference(l7.d_2(64, if (internal) 8192 else 1024), false)
        c = AtomicReference<Runnable?>(null)
        d = owner
        this.internal = internal
    }

    fun a(value: Any?, key: String): g_2 {
        addAttribute(value, key)
        return this
    }
}
