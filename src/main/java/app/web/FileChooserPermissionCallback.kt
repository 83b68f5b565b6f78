/*
 * Two callbacks for the outcome of the file chooser's permission request; the refused permission's
 * name may be null.
 */
package app.web

/**
 * Told of the answer when the page's file chooser asks for the permission it needs: granted, so
 * the chooser can start, or refused ([permission] names the one refused).
 */
interface FileChooserPermissionCallback {
    fun onPermissionGranted()

    fun onPermissionDenied(permission: String?)
}
