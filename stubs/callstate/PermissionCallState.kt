package callstate

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat

/**
 * Stands in for the permission library's internal single-permission state: whether [permission]
 * is held, read from [context], and the launcher that asks for it (bound while the remembering
 * composable is on screen). [activity] is the host that a request runs from, if any.
 */
class PermissionCallState(
    val permission: String,
    private val context: Context,
    val activity: Activity?,
) {
    /** Whether the permission is held; Compose state, so readers recompose when it changes. */
    var isGranted by mutableStateOf(check())
        private set

    /** The request launcher while one is bound; null otherwise. */
    var launcher: ActivityResultLauncher<String>? = null

    /** Asks for the permission through the bound launcher; does nothing while none is bound. */
    fun launchPermissionRequest() {
        // With no launcher bound this stub does nothing, unlike the permission library's state,
        // which throws an IllegalStateException.
        launcher?.launch(permission)
    }

    /** Reads the permission afresh, after a request's answer or on coming back to the screen. */
    fun refreshPermissionStatus() {
        isGranted = check()
    }

    private fun check(): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
