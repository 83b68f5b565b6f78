package pushflow

import sync.PushIntentProcessor

/**
 * Stands in for the analytics SDK's log lines of a push intent being processed under their
 * renamed name: kind 0 the SDK being off, 1 a failure.
 */
class PushLogMessage(private val processor: PushIntentProcessor, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> "PushBase_IntentProcessor processIntent() : SDK disabled"
        else -> "PushBase_IntentProcessor processIntent() : "
    }
}
