package permissions

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Stands in for accompanist-permissions' PermissionState (that library isn't served) under the
 * renamed name that the attachment download reads: one Android [permission] in [context], whose
 * [required] status is read from the device each time.
 */
class Permissions(private val context: Context, val permission: String) {
    /** The permission's grant status now (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED). */
    val required: Int
        get() = ContextCompat.checkSelfPermission(context, permission)
}
