package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalChatColors

/**
 * The attachment marks of a chat message, in the form their restart lambdas (app.ui3) call. No
 * file holds them, so they are written plainly from their names and parameters.
 */
object MessageAttachmentsView {
    /** The attachment (paper clip) icon in the chat's secondary text colour. */
    @JvmStatic
    @Composable
    fun AttachmentIcon(modifier: Modifier) {
        Icon(
            Icons.Filled.AttachFile,
            contentDescription = null,
            modifier = modifier,
            tint = LocalChatColors.current.textSecondary,
        )
    }

    /**
     * The attachment icon for drawing over media: white on a translucent dark circle, so it stays
     * readable on any picture beneath it.
     */
    @JvmStatic
    @Composable
    fun AttachmentIconOverlay(modifier: Modifier) {
        Box(modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape).padding(4.dp)) {
            Icon(Icons.Filled.AttachFile, contentDescription = null, tint = Color.White)
        }
    }
}
