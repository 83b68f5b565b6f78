package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of the chat screens' parts that the chat composables read from
 * [ChatStyleLocal.LocalDimens]: an attachment's thumbnail is [thumbnailSize] square, set in by
 * [thumbnailStartPadding] and [thumbnailVerticalPadding]; in a group of more than two avatars,
 * each is moved by [offsetX] and [offsetY] towards its corner.
 */
class ChatDimens(
    val thumbnailSize: Dp = 40.dp,
    val thumbnailStartPadding: Dp = 8.dp,
    val thumbnailVerticalPadding: Dp = 6.dp,
    val offsetX: Dp = 2.dp,
    val offsetY: Dp = 2.dp,
)
