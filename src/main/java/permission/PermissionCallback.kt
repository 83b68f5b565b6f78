/*
 * Two callbacks that a call button reports through: a tap, and a refused permission's rationale.
 */
package permission

/**
 * What the chat room's call button does: [onCallClick] on a tap, and [showPermissionRationale]
 * when a permission that a call needs was refused, with the permission [action] asked for.
 */
interface PermissionCallback {
    fun onCallClick()

    fun showPermissionRationale(action: String)
}
