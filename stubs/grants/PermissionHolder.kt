package grants

/**
 * Stands in for the holder of Stream push's notification-permission handler (that library isn't
 * served): keeps the [callback] told of each step of the notification permission's request.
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
