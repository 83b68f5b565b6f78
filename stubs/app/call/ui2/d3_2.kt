package app.call.ui2

import Ef.C_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import composecall.callComposable
import io.getstream.video.android.core.call.state.CallAction

/** Stands in for the call screen's action bar composable under its obfuscated holder. */
object d3_2 {
    /**
     * Draws the call's action bar in [scope] (what [CallActionsForCall] draws for any call),
     * handing each action to [onCallAction].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(scope: BoxScope, call: C_2, onCallAction: (Any?) -> Unit, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            with(scope) { CallActionsContainer { action: CallAction -> onCallAction(action) } }
        }
    }
}
