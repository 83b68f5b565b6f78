/*
 * Two-method callback for a permission request's outcome, with a category when it fails.
 */
package app.permissions.ui

/**
 * Told of the answer to a [PermissionRequester]'s request: every permission granted, or the
 * category ("Lokasi", "Storage", "Kamera" or "Unknown") of the first one denied.
 */
interface PermissionCallback {
    fun onGranted()

    fun onMissing(category: String)
}
