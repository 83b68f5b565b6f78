package common

import android.content.pm.PackageManager

/**
 * Stands in for accompanist-permissions' status check (that library isn't served) under the
 * renamed name that the attachment download calls.
 */
object PermissionChecks {
    /** Whether [status] (a PackageManager grant result) is a grant. */
    @JvmStatic
    fun isGranted(status: Int): Boolean = status == PackageManager.PERMISSION_GRANTED
}
