/*
 * Declares the two permission states as members only, with no behavior.
 */
package app.permissions

import app.activityresult.ActivityResultHandler

/*
 * Stand in for the bundled permission-state library under renamed names (ActionLambda kinds 16 to
 * 18): a multiple-permission state and one permission's state.
 */

/** The state of several permissions asked together, with the launcher that asks for them. */
interface PermissionHolder {
    var launcher: ActivityResultHandler?
    val permissions: List<Any?>
}

/** One permission's state, named [name]; [refreshStatus] reads its grant again. */
interface PermissionEntry {
    val name: String
    fun refreshStatus()
}
