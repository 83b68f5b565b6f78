/*
 * An action bound to a CallMuteState that either turns the call off or restores it, chosen by
 * caseIndex. Case 0 copies stateFlow into state and then disables. Any other index re-enables only
 * when that copy is Unmuted, so the two cases undo each other.
 */
package app.call.member

import app.call.ui.CallUiUtils

class ResetStateAction(
    private val owner: CallMuteState,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val owner = owner
                owner.state = owner.stateFlow.value
                owner.launchAction(false) {
                    applyEnabled(updateState = false, enabled = false)
                }
            }
            else -> {
                val currentUi = owner.state
                // Null means no copy was taken yet, so nothing is restored.
                if (currentUi == null || currentUi != MuteState.Unmuted) return
                owner.launchAction(false) {
                    applyEnabled(updateState = false, enabled = true)
                }
                return
            }
        }
    }

    // Optionally records the matching state, then pushes the enabled flag to the call.
    private fun applyEnabled(updateState: Boolean, enabled: Boolean) {
        if (updateState) {
            owner.stateFlow.value = if (enabled) MuteState.Unmuted else MuteState.Muted
        }
        CallUiUtils.setEnabled(owner.session.call, enabled)
    }
}
