/*
 * Checks one permission for the held context when invoked with the permission's name.
 */
package app.grants

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Gives the grant status of one Android permission in [context]: 0
 * (PackageManager.PERMISSION_GRANTED) or -1 (denied). [kind] is the selector the merged
 * function objects of the original carried; 1, the permission status, is the one that exists.
 */
class PermissionStatusCheck(private val context: Context, val kind: Int) : (String) -> Any {
    override fun invoke(permission: String): Any {
        // The Int result comes back boxed as Any, so callers cast it before comparing it with
        // PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission)
    }
}
