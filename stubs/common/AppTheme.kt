package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import theme.ChatPalette
import theme.ChatTextStyles
import theme.LocalChatColors
import theme.LocalChatTypography

/**
 * Stands in for the bundled Stream chat theme object under its renamed package (the SDK is not
 * served): its colours and text styles are the chat ones in force where the caller runs.
 */
object AppTheme {
    /** The chat colours in force. */
    val colors: ChatPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalChatColors.current

    /** The chat text styles in force. */
    val typography: ChatTextStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalChatTypography.current
}
