/*
 * Recomposes the retry error view when Compose restarts its scope, passing the stored call, retry
 * callback and changed mask back in.
 */
package retryupdates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.member.CallState
import app.call.ui2.RetryErrorView
import functions.NoArgFunction

/**
 * The call's retry screen's restart block: composes [RetryErrorView] again for [call] and
 * [onRetryJoin], with the screen's own [changed] mask. [arity] is the compiled lambda's arity,
 * kept as given.
 */
class RetryErrorUpdate(
    private val call: CallState,
    private val onRetryJoin: NoArgFunction,
    private val changed: Int,
    private val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the force bit, so the view recomposes rather than skipping.
        RetryErrorView(call, onRetryJoin, composer, updateChangedFlags(changed or 1))
    }
}
