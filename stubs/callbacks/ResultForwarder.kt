package callbacks

import callstate.PermissionCallState

/**
 * Stands in for the permission library's request-answer lambda under its renamed name: the state
 * reads the permission afresh, then [onResult] gets the answer. [kind] is the merged lambda's
 * case, unused here.
 */
class ResultForwarder(
    private val state: PermissionCallState,
    private val kind: Int,
    private val onResult: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        state.refreshPermissionStatus()
        onResult(granted)
    }
}
