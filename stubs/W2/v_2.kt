package W2

import android.os.Bundle

/**
 * Stands in for a bundled runnable under its obfuscated name: it carries one event ([appId],
 * [name], [params]) for [owner] to the worker it is posted to. Kind 9 hands it to the owner when
 * the owner takes events.
 */
class v_2(
    @JvmField val owner: Any?,
    @JvmField val appId: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        if (kind == 9) {
            (owner as? EventSink)?.onEvent(appId, name, params)
        }
    }

    /** Takes events that a [v_2] delivers. */
    interface EventSink {
        fun onEvent(appId: String?, name: String?, params: Bundle?)
    }
}
