/*
 * Delivers a permission answer to either kind of stored callback: onGranted dispatches on the
 * runtime type, and onMissing reaches only a PermissionCallback through an as? cast.
 */
package app.callbacks2

import app.permissions.ui.PermissionCallback

/*
 * How a PermissionRequester's callback is told of the answer (CallbackDispatcher, kind 8). The
 * requester keeps either a PermissionCallback or, from requestPermissions, a plain function that
 * runs once everything is granted.
 */

/** Tells this callback that every permission asked for was granted. */
internal fun Any.onGranted() {
    // Any other type falls through the when and is told nothing.
    when (this) {
        is PermissionCallback -> onGranted()
        is Function0<*> -> invoke()
    }
}

/** Tells this callback the [category] of the first permission denied; a plain function isn't told. */
internal fun Any.onMissing(category: String) {
    (this as? PermissionCallback)?.onMissing(category)
}
