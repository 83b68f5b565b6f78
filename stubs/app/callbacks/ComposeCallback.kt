package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import app.call.member.CallState
import app.permissions.PermissionHolder

/**
 * Stands in for the bundled effects' dispose results under their renamed name: kind 13 drops
 * the permission state's launcher; kind 15 cancels the job kind 20 of ActionLambda started for a
 * call's state.
 */
class ComposeCallback(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> (target as PermissionHolder).launcher = null
            else -> (target as CallState).controller.job?.cancel(null)
        }
    }
}
