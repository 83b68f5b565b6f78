package app.call.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icons that the screens' empty states show, under the holder their compiled slots call. */
object StateIcons {
    /** The icon of a list with nothing in it yet. */
    @JvmStatic
    fun emptyIcon(): ImageVector = Icons.AutoMirrored.Outlined.Chat
}
