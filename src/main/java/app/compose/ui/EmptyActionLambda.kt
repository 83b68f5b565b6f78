/*
 * A CallAction callback that ignores every action. NO_OP is one shared instance of it.
 */
package app.compose.ui

import io.getstream.video.android.core.call.state.CallAction

internal class EmptyActionLambda : (CallAction) -> Unit {

    override fun invoke(p1: CallAction) {
        // no-op
    }

    companion object {
        val NO_OP = EmptyActionLambda()
    }
}
