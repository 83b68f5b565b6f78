package style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme.StreamColors
import app.theme.ThemeDefaults

/**
 * Stands in for the bundled Stream theme object under its renamed package (the SDK is not
 * served): its colours are the stream colours that the app's theme provides ([ThemeDefaults]).
 */
object AppTheme {
    /** The stream colours in force where the calling composable runs. */
    val colors: StreamColors
        @Composable
        @ReadOnlyComposable
        get() = ThemeDefaults.colors.current
}
