package app.call.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons of the permission and secret-mode screens that are built once and kept for later
 * compositions.
 */
object PermissionScreens {
    /** The back arrow of the secret-mode top bar, null until first built. */
    var cachedIcon: ImageVector? = null
}
