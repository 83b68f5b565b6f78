/*
 * Maps the storage and media permissions the user has granted to one VisualAccess level: FULL,
 * PARTIAL or DENIED. The checks run in order, and the first one that matches decides.
 */
package ui

import access.VisualAccess
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Reads the app's current access to the device's photos and videos from its granted permissions. */
object MediaAccessProvider {
    /**
     * From API 33 full access needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; from API 34 the
     * user may grant only selected items (READ_MEDIA_VISUAL_USER_SELECTED), which is partial
     * access. Older versions read all media with READ_EXTERNAL_STORAGE.
     */
    @JvmStatic
    fun currentAccess(context: Context): VisualAccess {
        // Compares the result of checkSelfPermission with PERMISSION_GRANTED for one permission.
        fun granted(permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        return when {
            // Below 33 only the storage permission decides, so PARTIAL cannot occur there.
            Build.VERSION.SDK_INT < 33 ->
                if (granted(Manifest.permission.READ_EXTERNAL_STORAGE)) VisualAccess.FULL else VisualAccess.DENIED
            // Checked before the partial case, so both full grants read FULL even when
            // user-selected is also granted.
            granted(Manifest.permission.READ_MEDIA_IMAGES) && granted(Manifest.permission.READ_MEDIA_VIDEO) -> VisualAccess.FULL
            // The SDK check means the user-selected permission is queried only from 34.
            Build.VERSION.SDK_INT >= 34 && granted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) -> VisualAccess.PARTIAL
            else -> VisualAccess.DENIED
        }
    }
}
