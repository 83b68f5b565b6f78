package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes of the chat screens' parts that the chat composables read from
 * [ChatStyleLocal.LocalDimens]: an attachment's thumbnail is [thumbnailSize] square, set in by
 * [thumbnailStartPadding] and [thumbnailVerticalPadding].
 */
class ChatDimens(
    val thumbnailSize: Dp = 40.dp,
    val thumbnailStartPadding: Dp = 8.dp,
    val thumbnailVerticalPadding: Dp = 6.dp,
)
