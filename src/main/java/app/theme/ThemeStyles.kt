/*
 * Exposes the dialog styles by reading the errorStyle local, so the value follows the nearest
 * provider in the composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import dialog.style.DialogStyles

/** The theme's component styles, as the call controls read them through [ThemeDefaults.styles]. */
object ThemeStyles {
    /** The dialog and button styles of the theme in force. */
    val dialogStyles: DialogStyles
        @Composable
        @ReadOnlyComposable
        get() = ThemeDefaults.errorStyle.current.defaults
}
