/*
 * Reads the chat typography and text colours from ChatStyleLocal's composition locals, so callers
 * get whatever the nearest provider set.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.theme.ChatStyleLocal
import app.ui.theme.ChatTextStyle
import app.ui.theme.ChatTypography

/**
 * The chat theme in force, as the message footer reads it: [typography] the chat text styles and
 * [colors] the chat text colours, both from the chat style locals, so a screen that provides its
 * own chat style is followed.
 */
object ChatTheme {
    /**
     * ReadOnlyComposable fits because each getter only reads a composition local and emits
     * nothing.
     */
    val typography: ChatTypography
        @Composable
        @ReadOnlyComposable
        get() = ChatStyleLocal.LOCAL_TYPOGRAPHY.current

    val colors: ChatTextStyle
        @Composable
        @ReadOnlyComposable
        get() = ChatStyleLocal.LOCAL_TEXT_STYLE.current
}
