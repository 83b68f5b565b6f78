package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Stands in for the bundled Compose UI's text-input session callbacks under their renamed name:
 * kind 25, run once a session has closed all its connections, cancels the text-input scope
 * [target] so the session ends.
 */
class SessionLambda(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        (target as CoroutineScope).cancel()
    }
}
