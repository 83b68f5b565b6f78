package grants

/**
 * Stands in for a bundled library's permission holder: keeps the [callback] told of each step of
 * one permission's request.
 */
class PermissionHolder(val callback: Callback) {

    /** Told when the permission is requested, granted, denied, or needs its rationale shown. */
    interface Callback {
        fun onPermissionRequested()

        fun onPermissionGranted()

        fun onPermissionDenied()

        fun onPermissionRationale()
    }
}
