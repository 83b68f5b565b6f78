package app.compose.ui

import app.call.CallAction

internal class EmptyActionLambda : (CallAction) -> Unit {

    override fun invoke(p1: CallAction) {
        // no-op
    }

    /**
     * Shared handler instance that ignores every CallAction.
     */
    companion object {
        val NO_OP = EmptyActionLambda()
    }
}
