package callbacks

import app.permissions.ui.PermissionRequester

/**
 * The callback told about the result of a multiple-permission request: on a full grant the
 * requester's callback runs, and either way the request is no longer pending. It is kind 8 of
 * the shared kind-indexed callback app.callbacks2.CallbackDispatcher, which doesn't build yet.
 */
class PermissionResultCallback(val kind: Int, val target: PermissionRequester) : (Map<String, Boolean>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(results: Map<String, Boolean>) {
        if (results.values.all { it }) (target.callback as? () -> Unit)?.invoke()
        target.granted.value = false
    }
}
