/*
 * Draws a generic file icon for a picker row, tinted by the chat theme.
 */
package app.call.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import files.FileItem
import theme.LocalChatColors

/**
 * The icon at the start of a file picker row: a file sheet in the chat's secondary text colour,
 * described by the file's name for accessibility.
 */
@Composable
fun FileIcon(fileItem: FileItem, modifier: Modifier = Modifier) {
    // The tint comes from LocalChatColors, so the icon follows whatever chat colours the
    // surrounding theme provides.
    Icon(
        imageVector = Icons.Filled.InsertDriveFile,
        contentDescription = fileItem.meta.name,
        modifier = modifier,
        tint = LocalChatColors.current.textSecondary,
    )
}
