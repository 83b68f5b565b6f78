/*
 * Wraps an ActionCallback and records which queue or wrapper enqueued it. owner and tag are only
 * stored.
 */
package app.sync.adapter

import app.async.ActionCallback
import io.getstream.result.Result

/**
 * The callback that a queued call is enqueued with: when the call finishes, the result is handed
 * on to [action]. [owner] is the queue or call wrapper that enqueued it and [tag] names which of
 * them did (17 for a call wrapper, 20 for an action queue).
 */
class EventListener(
    @JvmField val owner: Any,
    @JvmField val tag: Int,
    @JvmField val action: ActionCallback,
) : ActionCallback {
    override fun perform(context: Result<*>) {
        // The result is passed to action unchanged, on the same thread that called perform.
        action.perform(context)
    }
}
